/*
 * Holds a set of body, caption, subtitle and overline text styles as one object whose constructor
 * defaults build every style, so Typography() inside the module yields the full set and named
 * arguments replace single entries. Each style pairs a family from TypographyTokens with fixed
 * sizes and shares the platformStyle and lineHeightStyle aliased from
 * TypographyProvider.textSettings and fontDefaults. Families follow the property suffixes: every
 * Regular style uses titleStyle, every Bold or UBold style uses bodyStyle, every ExtraBold style
 * uses captionStyle, and both subtitles use bodyStyle.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import ui.theme.TypographyProvider.fontDefaults as defaultLineHeightStyle
import ui.theme.TypographyProvider.textSettings as defaultPlatformStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ui.tokens.TypographyTokens

/**
 * Several styles set lineHeight equal to fontSize, such as caption1 at 16 on 16 sp and
 * overline6UBold at 8 on 8 sp, which leaves no extra leading for the shared lineHeightStyle to
 * place; others use fractional heights, such as 12.17 sp on 9 sp text. Only the overline1 pair
 * adds 0.4 sp letter spacing. overline8Regular alone sizes its line in em and overrides the shared
 * lineHeightStyle, centring text and trimming space above the first line: at 12 sp, 1.em is 12 sp,
 * and a copy with fontSize 16 sp gets a 16 sp line, while overline1Regular keeps 12 sp.
 */
class Typography internal constructor(
    private val subtitle1: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val subtitle2: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val body1Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val body1Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val body2Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val body2Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val body2ExtraBold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.captionStyle,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val caption1Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 16.sp,
        lineHeight = 16.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val caption1Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 16.sp,
        lineHeight = 16.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val caption1ExtraBold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.captionStyle,
        fontSize = 16.sp,
        lineHeight = 16.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val caption2Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val caption2Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val caption2ExtraBold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.captionStyle,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline1Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        letterSpacing = 0.4.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline1Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        letterSpacing = 0.4.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline2Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline2Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline3Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 10.sp,
        lineHeight = 12.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline3Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 10.sp,
        lineHeight = 12.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline4Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 9.sp,
        lineHeight = 10.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline4UBold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 9.sp,
        lineHeight = 12.17.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline5Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 10.sp,
        lineHeight = 10.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle,
    ),

    val overline6Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 8.sp,
        lineHeight = 10.82.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline6UBold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 8.sp,
        lineHeight = 8.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline7Bold: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 10.sp,
        lineHeight = 10.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val overline8Regular: TextStyle = TextStyle(
        fontFamily = TypographyTokens.titleStyle,
        fontSize = 12.sp,
        lineHeight = 1.em,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.FirstLineTop
        )
    ),
)
