/*
 * Article slot that draws a social embed request item using the stored embed actions and a network
 * state manager taken from the factory.
 */
package eventsummary

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import app.netstate.NetworkStateManager
import slot.ArticleSlot
import app.social.SocialEmbedViewStateConsumer as RenderEmbed
import app.social.SocialEmbedActions

/**
 * Composable slot renderer for [SocialEmbedRequestComponentModel] inside [EventSummaryScreen].
 *
 * Closes over [socialEmbedActions] so the invoke-operator signature only needs [model].
 */
class SocialEmbedContent(
    private val networkStateManagerFactory: () -> NetworkStateManager,
    private val socialEmbedActions: SocialEmbedActions,
) : ArticleSlot {

    /**
     * The factory is called each time this content composes. item must be a
     * SocialEmbedRequestComponentModel, or the cast throws.
     */
    @Composable
    override fun Content(item: Any) =
        RenderEmbed(
            networkStateManager = networkStateManagerFactory(),
            model = item as SocialEmbedRequestComponentModel,
            socialEmbedActions = socialEmbedActions,
        )
}
