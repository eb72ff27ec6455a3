/*
 * Article slot that draws an infographic item, passing the analytics logger given at construction
 * to NewsInfographicComponent.
 */
package eventsummary

import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import news.components.news.NewsInfographicComponent
import slot.ArticleSlot

/**
 * Composable slot renderer for [NewsInfographicComponentModel] inside [EventSummaryScreen].
 * Renders the model with [NewsInfographicComponent].
 */
class NewsInfographicContent(
    private val analytics: AnalyticsLogger,
) : ArticleSlot {

    /**
     * item must be a NewsInfographicComponentModel; any other type makes the cast throw during
     * composition.
     */
    @Composable
    override fun Content(item: Any) =
        NewsInfographicComponent(
            model = item as NewsInfographicComponentModel,
            analytics = analytics,
        )
}
