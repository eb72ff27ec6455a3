package app.news.list

import eu.ralravik.core.ui.components.news.article.NewsArticleMediumComponent
import app.headers.HeadersListNewsDefaultComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleLargeComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import androidx.compose.runtime.Composable
import dividers.DividersSeparatorComponent
import py.NewsArticleLargeComponent

@Composable
fun renderNewsListItem(
    item: UIComponentModel,
    navigateToDetail: (Any?) -> Unit
) {
    // Medium articles get a wrapper that passes only their `configuration`. Large articles receive
    // `navigateToDetail` unchanged and decide themselves what to pass.
    when (item) {
        is HeadersListNewsDefaultComponentModel -> HeadersListNewsDefaultComponent(item)
        is NewsArticleMediumComponentModel -> NewsArticleMediumComponent(
            item,
            { openArticleDetail(navigateToDetail, item) }
        )

        is NewsArticleLargeComponentModel -> NewsArticleLargeComponent(
            item, navigateToDetail
        )

        is DividersSeparatorComponentModel -> DividersSeparatorComponent(item)
    }
}

/**
 * The cast holds because the only caller invokes this from the medium-article branch. Any other
 * model passed here would throw `ClassCastException`.
 */
private fun openArticleDetail(navigateToDetail: (Any?) -> Unit, item: UIComponentModel) {
    navigateToDetail((item as NewsArticleMediumComponentModel).configuration)
}
