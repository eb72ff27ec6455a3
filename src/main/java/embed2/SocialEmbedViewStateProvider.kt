/*
 * Builds the view state for one embed. An EmptyEmbedModel gives an empty component. Any other
 * model gives a loaded component that carries the model's HTML and width, the request URL, and a
 * base address chosen by social type.
 */
package embed2

import app.article.model.EmbedModel
import app.article.model.EmptyEmbedModel
import app.tab.ViewEvents
import eu.ralravik.multiplatform.components.embeds.EmptySocialComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedLoadedComponentModel

class SocialEmbedViewStateProvider(

    private val socialType: String,
    private val url: String,
) : SocialEmbedViewStateFactory {

    override fun data(model: EmbedModel, state: ViewEvents.Empty): SocialEmbedViewState {
        // Types other than instagram and twitter get a null base URL but still produce a loaded
        // component.
        val baseUrl = when (socialType) {
            "instagram" -> EDIT_SOCIAL_EMBED_INSTAGRAM_URL
            "twitter" -> EDIT_SOCIAL_EMBED_TWITTER_URL
            else -> null
        }
        val embedComponent = when (model) {
            // it is possible that twitter or instagram did not return any usable info
            // for this content
            is EmptyEmbedModel -> EmptySocialComponentModel
            else -> SocialEmbedLoadedComponentModel(
                requestUrl = url,
                html = model.html,
                width = model.width,
                baseUrl = baseUrl,
            )
        }
        return SocialEmbedViewState(
            socialType = socialType,
            socialEmbedComponentModel = embedComponent,
        )
    }

    /**
     * Base addresses, one per supported social type, passed to loaded components as baseUrl.
     */
    companion object {
        private const val EDIT_SOCIAL_EMBED_INSTAGRAM_URL = "https://platform.instagram.com"
        private const val EDIT_SOCIAL_EMBED_TWITTER_URL = "https://twitter.com"
    }
}
