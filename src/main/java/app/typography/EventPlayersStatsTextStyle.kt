package app.typography

import resources.TextColor

/**
 * The text style tokens the event players' statistics screens draw in, named by font, weight,
 * text size and line height (finderBold16x20: bold, 16 sp text on a 20 sp line).
 */
interface EventPlayersStatsTextStyle {
    val finderRegular14x18: TextColor
    val finderRegular12x12: TextColor
    val finderBold16x16: TextColor
    val finderExtraBold14x18: TextColor
    val finderBold14x20: TextColor
    val finderRegular10x12: TextColor
    val finderRegular16x24: TextColor
    val finderBold12x12Alt2: TextColor
    val finderRegular8x8: TextColor
    val finderBold12x12: TextColor
    val finderBold12x12Alt: TextColor
    val finderBold24x28Alt: TextColor
    val finderRegular12x16Alt: TextColor
    val finderRegular14x20: TextColor
    val finderBold8x8: TextColor
    val finderBold10x12: TextColor
    val finderBold16x20: TextColor
    val finderBold18x24Alt: TextColor
    val finderBold20x24: TextColor
    val finderBold14x18: TextColor
}
