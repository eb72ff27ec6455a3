/*
 * Defines four score text styles in TypographyTokens.labelStyle, sized 32, 28, 20 and 16 sp, each
 * with a line height 6 or 4 sp larger and the platform and line-height settings shared from
 * TypographyProvider.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import ui.theme.TypographyProvider.fontDefaults as defaultLineHeightStyle
import ui.theme.TypographyProvider.textSettings as defaultPlatformStyle
import androidx.compose.ui.unit.sp
import ui.tokens.TypographyTokens

/**
 * Only score2 and score3 are public properties; score1 and score4 are private, so code outside the
 * class can pass them to the internal constructor but cannot read them back.
 */
class Scores internal constructor(
    // Scores Group
    private val score1: TextStyle = TextStyle(
        fontFamily = TypographyTokens.labelStyle,
        fontSize = 32.sp,
        lineHeight = 38.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle,
    ),

    val score2: TextStyle = TextStyle(
        fontFamily = TypographyTokens.labelStyle,
        fontSize = 28.sp,
        lineHeight = 34.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle,
    ),

    val score3: TextStyle = TextStyle(
        fontFamily = TypographyTokens.labelStyle,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle,
    ),

    private val score4: TextStyle = TextStyle(
        fontFamily = TypographyTokens.labelStyle,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        platformStyle = defaultPlatformStyle,
        lineHeightStyle = defaultLineHeightStyle,
    ),
)
