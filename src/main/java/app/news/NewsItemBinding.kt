package app.news

/**
 * The views of one news item row as the item's binder fills them.
 */
interface NewsItemBinding {
    fun setNewsTitle(title: String?)

    fun loadNewsImage(url: String?)

    fun bindPublishInfo(publisher: String?, logoUrl: String?, time: String?)

    fun bindFeedType(feedType: NewsFeedType)

    fun bindClick(newsUrl: String?, newsId: String?, id: String?)

    fun setViewTags(id: String?)

    fun clearNewsImage()

    fun bindEmptyFeed(selectedTeamFsId: String?)

    fun bindEmptyTitle(selectedTeamName: String?, selectedTeamId: String?)

    /**
     * Participant names by participant id.
     */
    fun highlightParticipants(participants: Map<String, String>)
}
