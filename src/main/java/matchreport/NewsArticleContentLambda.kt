/*
 * Renders one news list item from a UI component model and sends its clicks to the article click
 * tracker.
 */
package matchreport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import news2.ArticleClickTracker
import eu.ralravik.multiplatform.components.UIComponentModel
import app.news.list.renderNewsListItem
import newsarticle.ArticleConfiguration

/**
 * Renders a news article item; clicking it navigates to the article detail.
 */
class NewsArticleContentLambda(
    private val contentModel: UIComponentModel,
    private val articleClickTracker: ArticleClickTracker
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is remembered per tracker. It casts its argument to ArticleConfiguration, so
        // any other type throws ClassCastException.
        val onClick = remember(articleClickTracker) { { configuration: Any? -> articleClickTracker.trackArticleView(configuration as ArticleConfiguration) } }
        renderNewsListItem(contentModel, onClick)
    }
}
