package newsarticle

import app.navigation6.NavigationPage

/**
 * What an article card hands on when tapped: the page to open and, for lists that track it,
 * where the card sat.
 */
data class ArticleConfiguration(
    val analytics: Analytics?,
    val sectionName: String?,
    val articleId: String?,
    val navigationPage: NavigationPage,
) {

    data class Analytics(
        val sectionName: String,
        val contentIndex: Int,
        val eventSource: Source,
    )

    /**
     * The news screen the card was shown on.
     */
    enum class Source {
        HOMEPAGE,
        CATEGORY,
    }
}
