package badge

/**
 * A badge image to draw: where it comes from, its size and what it says to accessibility services.
 */
data class ResourceKey(
    val source: Source,
    val size: Size,
    val contentDescription: ContentDescription,
) {

    sealed class Source {
        data class Url(val url: String) : Source()
    }

    enum class Size {
        LARGE,
    }

    data class ContentDescription(val text: String, val isTrend: Boolean) {
        companion object {
            fun create(text: String, isTrend: Boolean): ContentDescription = ContentDescription(text, isTrend)
        }
    }
}
