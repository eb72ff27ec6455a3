package app.news

/**
 * Size class of a news image, chosen from its width; a news item's image variants are keyed by it
 * (IMAGE_VARIANT_ID), UNKNOWN for a variant id no size has.
 */
enum class NewsImageSize(val id: Int) {
    SMALL(1),
    MIDDLE(2),
    BIG(3),
    UNKNOWN(-1);

    companion object {
        fun fromId(id: Int): NewsImageSize? = entries.firstOrNull { it.id == id && it != UNKNOWN }
    }
}
