package eu.ralravik.multiplatform.components.headers.list.main

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.atoms.headers.HeadersCTAComponentModel
import eu.ralravik.multiplatform.components.buttons.BadgesFavoriteComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

/**
 * Main header of a list section: a title with an optional favourites badge, an optional call to
 * action and an optional separator below.
 */
data class HeadersListMainComponentModel(
    val title: String,
    val favoriteBadge: BadgesFavoriteComponentModel? = null,
    val ctaComponent: HeadersCTAComponentModel? = null,
    val type: Type = Type.PRIMARY,
    val separator: DividersSeparatorComponentModel? = null,
) : EmptyConfigUIComponentModel {

    /**
     * PRIMARY headers are drawn on the highlight background, SECONDARY on the surface.
     */
    enum class Type {
        PRIMARY,
        SECONDARY,
    }
}
