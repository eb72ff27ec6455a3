package placeholders

import resources.Icon2

/**
 * The placeholder of a participant stack header shown while its data loads.
 */
data class HeadersParticipantStackPrimaryPlaceholderComponentModel(
    val withIcon: Boolean,
    val icon: Icon2,
)
