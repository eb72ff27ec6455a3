package app.theme

import ui.theme.withAlpha

/**
 * Each instance gets its own default ColorRgb; speed's default applies alpha 184.
 */
class GameColors(
    val currentGame: ColorRgb = ColorRgb(),
    val health: Long,
    val mana: Long,
    val armor: Long,
    val speed: Long = 994615L.withAlpha(184),
    val attack: Long,
    val defense: Long,
    val luck: Long,
)
