/*
 * Holds the title text of a lost-serve match badge, without configuration.
 */
package eu.ralravik.multiplatform.components.badges.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class BadgesMatchLostServeComponentModel(
    val title: String
): EmptyConfigUIComponentModel
