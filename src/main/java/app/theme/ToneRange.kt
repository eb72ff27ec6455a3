package app.theme

import ui.theme.colorOf

/**
 * Both defaults are computed with colorOf each time an instance is built.
 */
class ToneRange(
    val light: Long = 4359668L.colorOf(),
    val dark: Long = 4351922L.colorOf()
)
