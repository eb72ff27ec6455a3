package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every entry is a ColorPair, so each pairs a background with a foreground.
 */
class LoginColors(
    val googlePrimary: ColorPair,
    val googleSecondary: ColorPair,
    val facebookPrimary: ColorPair,
    val facebookSecondary: ColorPair,
    val brandRed: ColorPair,
    val primary: ColorPair,
    val secondary: ColorPair,
) {
    /** A button's ripple is drawn in the foreground colour of the primary button. */
    val ripple: Color get() = primary.foreground.enabled
}
