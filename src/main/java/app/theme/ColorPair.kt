/*
 * Pairs a background and a foreground ColorValue, each carrying enabled, pressed and disabled
 * shades.
 */
package app.theme

class ColorPair(
    val background: ColorValue,
    val foreground: ColorValue
)
