package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Thumb and track colours of a switch, for each of its checked, unchecked and disabled states.
 */
class SwitchColors(
    val checkedThumb: Color,
    val checkedTrack: Color,
    val uncheckedThumb: Color,
    val uncheckedTrack: Color,
    val disabledCheckedThumb: Color,
    val disabledCheckedTrack: Color,
    val disabledUncheckedThumb: Color,
    val disabledUncheckedTrack: Color
)
