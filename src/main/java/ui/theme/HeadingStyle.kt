package ui.theme

import androidx.compose.ui.text.TextStyle
import ui.theme.TypographyProvider.fontDefaults as defaultLineHeightStyle
import ui.theme.TypographyProvider.textSettings as defaultPlatformStyle
import androidx.compose.ui.unit.sp
import ui.fonts.AppFonts

/**
 * Heading line height is 43sp for a 32sp font, about 1.34 times the size.
 */
class HeadingStyle(
    val headingLarge: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontFamily = AppFonts.heading,
        lineHeight = 43.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    val medium: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = AppFonts.heading,
        lineHeight = 27.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    )
) {
    /** Bold headings, such as a grid card's name, take the medium heading. */
    val bold: TextStyle get() = medium

    /** Plain section headings take the medium heading too. */
    val regular: TextStyle get() = medium
}
