package app.tabs4

import androidx.annotation.StringRes

/**
 * The title and description above a login benefit box's row of tabs.
 */
data class BenefitDescription(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
)
