package eu.ralravik.multiplatform.components.buttons

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Badge showing how many favourites a header's section holds.
 */
data class BadgesFavoriteComponentModel(
    val count: Int,
) : EmptyConfigUIComponentModel
