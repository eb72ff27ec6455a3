package app.theme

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
)
