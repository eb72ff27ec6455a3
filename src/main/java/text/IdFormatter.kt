package text

/**
 * Formats ids into parts of keys and tags.
 */
object IdFormatter {

    /** "-" followed by the id, or nothing when there is no id. */
    fun suffixOf(id: String?): String = if (id == null) "" else "-$id"
}
