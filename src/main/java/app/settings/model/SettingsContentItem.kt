/*
 * Holds one settings option row: its label, optional payload, mutable selection and enabled flags,
 * and an icon resource.
 */
package app.settings.model

import androidx.annotation.DrawableRes

data class SettingsContentItem(
    val text: String,
    val item: Any? = null,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true,
    @DrawableRes val rightDrawableRes: Int = 0,
)
