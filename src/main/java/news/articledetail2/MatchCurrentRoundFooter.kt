package news.articledetail2

/**
 * Gives the link an article is shared by (the article detail's share action).
 */
interface MatchCurrentRoundFooter {
    fun buildShareUrl(): String
}
