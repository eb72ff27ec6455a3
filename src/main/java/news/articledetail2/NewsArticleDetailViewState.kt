/*
 * Holds the detail screen's ordered UI component list together with the title, id and URL used for
 * sharing.
 */
package news.articledetail2

import eu.ralravik.multiplatform.components.UIComponentModel

data class NewsArticleDetailViewState(
    val components: List<UIComponentModel>,
    val articleShareInfo: ArticleDetailShareModel,
) {

    data class ArticleDetailShareModel(
        val title: String,
        val id: String,
        val url: String,
    )
}
