package valvano.components.emptyState

import resources.Icon2

/**
 * A placeholder shown where a list failed to load: its title, second line and icon, and how it
 * sits in the screen ([EmptyStateErrorStyle.EMBEDDED]: inside the list's own area).
 */
data class EmptyStateErrorModel(
    val title: String,
    val subtitle: String? = null,
    val icon: Icon2? = null,
    val variant: EmptyStateErrorStyle = EmptyStateErrorStyle.EMBEDDED,
) {
    enum class EmptyStateErrorStyle {
        EMBEDDED
    }
}

/**
 * RosterState names the error placeholder EmptyStateErrorComponentModel; one class serves both
 * names.
 */
typealias EmptyStateErrorComponentModel = EmptyStateErrorModel
