package app.news

/**
 * The kind of feed a news item comes from, by its NEWS_FEED_TYPE_ID.
 */
enum class NewsFeedType(val id: Int) {
    EVENT_PARTICIPANT(1);

    companion object {
        /**
         * Null for an id no feed type has.
         */
        fun fromId(id: Int): NewsFeedType? = entries.firstOrNull { it.id == id }
    }
}
