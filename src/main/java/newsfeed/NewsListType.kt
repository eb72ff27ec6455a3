package newsfeed

/**
 * Where a news list stands. The lists of the scores screens (match list, event detail, league
 * stage) show at once with no articles and fill in as headers arrive; the news pages wait for
 * all of their headers.
 */
enum class NewsListType(private val emptyHeadersFirst: Boolean) {
    NewsHomePage(false),
    NewsEntityPage(false),
    NewsTopicPage(false),
    ScoresMatchList(true),
    ScoresEventDetail(true),
    ScoresSelvaNor(true);

    fun startsWithEmptyHeaders(): Boolean = emptyHeadersFirst
}
