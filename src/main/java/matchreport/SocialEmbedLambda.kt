/*
 * Renders a social embed request as a composable function object. It hands RenderEmbed a new
 * network state manager, the model and the embed actions given at construction.
 */
package matchreport

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import app.netstate.NetworkStateManager
import app.social.SocialEmbedViewStateConsumer as RenderEmbed
import app.social.SocialEmbedActions

/**
 * Renders a social embed with a freshly created network state manager.
 */
class SocialEmbedLambda(
    private val networkStateManagerFactory: () -> NetworkStateManager,
    private val socialEmbedActions: SocialEmbedActions
) : @Composable (SocialEmbedRequestComponentModel) -> Unit {
    @Composable
    override fun invoke(model: SocialEmbedRequestComponentModel) {
        // The factory is called on each invocation and not remembered, so every recomposition asks
        // it for a new manager.
        RenderEmbed(
            networkStateManagerFactory(),
            model,
            socialEmbedActions,
        )
    }
}
