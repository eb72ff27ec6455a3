package app.theme

import ui.theme.colorOf

/**
 * Only paper has a default, so every other colour must be supplied.
 */
class ChipColors(
    val ink: Long,
    val paper: Long = 13159885L.colorOf(),
    val border: Long,
    val shadow: Long,
    val highlight: Long,
    val glow: Long,
    val hover: Long
)
