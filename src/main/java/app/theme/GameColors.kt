package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.withAlpha

/**
 * Each instance gets its own default ColorRgb; speed's default applies alpha 184.
 */
class GameColors(
    val currentGame: ColorRgb = ColorRgb(),
    val health: Color,
    val mana: Color,
    val armor: Color,
    val speed: Color = 994615L.withAlpha(184),
    val attack: Color,
    val defense: Color,
    val luck: Color,
) {
    /** The news meta badges: a content label on the neutral fill, an "updated" mark on red. */
    val contentBackground: Color get() = health
    val contentText: Color get() = attack
    val updatedBackground: Color get() = armor
    val updatedText: Color get() = defense

    /** The rounded count badge (favourites) takes the content badge's fill and label. */
    val roundedBackground: Color get() = health
    val roundedLabel: Color get() = attack
    /** The current round badge is filled with the current game colours. */
    val currentRound: ColorRgb get() = currentGame
}
