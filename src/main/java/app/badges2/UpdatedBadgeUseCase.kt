package app.badges2

import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel

/**
 * Gives the "updated" badge of a news item, or null when none is shown.
 */
interface UpdatedBadgeUseCase {
    fun badge(show: Boolean, isCommercial: Boolean = false): BadgesNewsMetaComponentModel?
}
