package app.feed.model2

/**
 * Data class, so equality in covers compares every field, including the parts list.
 */
data class ParticipantKey(
    val eventId: String,
    override val day: Int,
    override val sportId: Int,
    val alternativeFeed: Feed,
    val myGameFeedParts: List<EventUrlFeed>
) : DatedFeed {

    // Matches this feed itself or anything the alternative feed contains
    override fun covers(feed: Feed) =
        this == feed || alternativeFeed.covers(feed)
}
