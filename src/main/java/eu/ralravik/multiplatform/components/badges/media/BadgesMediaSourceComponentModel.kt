/*
 * Holds the text content of a media source badge, without configuration.
 */
package eu.ralravik.multiplatform.components.badges.media

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class BadgesMediaSourceComponentModel(
    val content: String
) : EmptyConfigUIComponentModel
