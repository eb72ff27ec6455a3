package app.deeplink

// Returns the non-empty path segment at the given index of a URL, or null.
infix fun String.getPathSegment(ind: Int): String? {
    return try {
        val afterHost = this.substringAfter("//")
        val onlyPath = afterHost.substringAfter("/", "")
        // Query and fragment stay attached to the last segment.
        onlyPath.split("/").getOrNull(ind)?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}
