/*
 * Describes a top-level settings entry by category, icon and label resources, with a mutable
 * selection flag.
 */
package app.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingsMainItem(
    val type: SettingsMainItemType,
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
    var isSelected: Boolean = false,
) {
    /**
     * Three categories: video quality, audio language and subtitle language.
     */
    enum class SettingsMainItemType {
        VIDEO_QUALITY, AUDIO_LANGUAGE, SUBTITLES_LANGUAGE
    }
}
