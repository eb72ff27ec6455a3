package app.news

/**
 * Size class of a news image, chosen from its width.
 */
enum class NewsImageSize {
    SMALL,
    MIDDLE,
    BIG,
}
