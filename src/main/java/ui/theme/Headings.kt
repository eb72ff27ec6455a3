/*
 * Defines six heading text styles, h1 to h6, all in TypographyTokens.bodyStyle, with sizes
 * stepping down from 24 to 12 sp. Every level shares the platformStyle and lineHeightStyle aliased
 * from TypographyProvider.textSettings and fontDefaults, so changing those two values changes all
 * headings together.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import ui.theme.TypographyProvider.fontDefaults as defaultLineHeightStyle
import ui.theme.TypographyProvider.textSettings as defaultPlatformStyle
import androidx.compose.ui.unit.sp
import ui.tokens.TypographyTokens

/**
 * Only code in this module can call the internal constructor; Headings() with no arguments builds
 * the whole default scale, and a named argument replaces a single level. Leading differs per
 * level: h3 puts a 24 sp line around 18 sp text, which is 6 sp extra, while h6 adds only 2 sp.
 */
class Headings internal constructor(
    val h1: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 24.sp,
        lineHeight = 28.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val h2: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val h3: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val h4: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val h5: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),

    val h6: TextStyle = TextStyle(
        fontFamily = TypographyTokens.bodyStyle,
        fontSize = 12.sp,
        lineHeight = 14.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle
    )
)
