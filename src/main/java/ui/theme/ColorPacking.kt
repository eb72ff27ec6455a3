package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Packs this 24-bit RGB value and an 8-bit alpha into a colour, as LsColorsKt.withAlpha
 * does: bits above 23 of the RGB are dropped and an alpha above 255 wraps.
 */
fun Long.withAlpha(alpha: Long): Color =
    Color((this and 0xFFFFFFL) or ((alpha and 0xFFL) shl 24))

/** This 24-bit RGB value as a colour value, fully opaque unless an alpha is given. */
fun Long.colorOf(alpha: Long = 255L): Color = withAlpha(alpha)

/** This 24-bit RGB value as a fully opaque colour. */
fun colorOf(rgb: Int): Color = rgb.toLong().colorOf()

/** This 0xRRGGBB value (a model's colour) as a fully opaque colour. */
fun Int.toColor(): Color = colorOf(this)
