package icons

import resources.Icon2

/**
 * The icons of the player card's placeholder header and empty state.
 */
interface IconProvider {
    fun placeholderIcon(): Icon2
    fun emptyStateIcon(): Icon2
}
