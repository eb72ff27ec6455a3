/*
 * Click action that casts its component to a medium news article model and passes that model's
 * configuration to the poll component's openArticle.
 */
package eventsummary

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel

/**
 * Opens the article of a clicked medium news article card.
 */
class NewsArticleClickAction(
    private val actionsContainer: EventSummaryComponents,
    private val component: UIComponentModel,
) : () -> Unit {
    /**
     * Throws ClassCastException if built with another component type.
     */
    private fun onArticleClick() {
        (component as NewsArticleMediumComponentModel)
            .configuration
            .let(actionsContainer.pollComponent::openArticle)
    }

    override fun invoke() = onArticleClick()
}
