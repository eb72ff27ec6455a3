/*
 * Draws a news infographic by passing each given model, together with the analytics logger held
 * from construction, to NewsInfographicComponent.
 */
package matchreport

import app.analytics2.AnalyticsLogger
import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.news.NewsInfographicComponentModel
import news.components.news.NewsInfographicComponent

/**
 * Renders a news infographic component.
 */
class NewsInfographicLambda(
    private val analytics: AnalyticsLogger
) : @Composable (NewsInfographicComponentModel) -> Unit {
    @Composable
    override fun invoke(model: NewsInfographicComponentModel) {
        NewsInfographicComponent(model, analytics)
    }
}
