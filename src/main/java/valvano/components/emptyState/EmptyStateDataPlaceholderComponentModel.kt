package valvano.components.emptyState

import resources.Icon2

/**
 * A placeholder shown where a list has no data: its text ([typeName]), an optional icon above it,
 * an optional second line and the text of an optional button.
 */
data class EmptyStateDataPlaceholderComponentModel(
    val typeName: String,
    val icon: Icon2? = null,
    val subtitle: String? = null,
    val textFieldText: String? = null,
)
