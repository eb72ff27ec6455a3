/*
 * Pairs the social type with the embed component built for it.
 */
package embed2

import eu.ralravik.multiplatform.components.embeds.SocialEmbedComponentModel

data class SocialEmbedViewState(val socialType: String, val socialEmbedComponentModel: SocialEmbedComponentModel)
