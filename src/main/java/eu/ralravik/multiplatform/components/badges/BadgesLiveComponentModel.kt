/*
 * Holds the text shown by a live badge, with no configuration.
 */
package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class BadgesLiveComponentModel(
    val text: String
) : EmptyConfigUIComponentModel
