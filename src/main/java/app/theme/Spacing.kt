package app.theme

import ui.theme.colorOf

/**
 * Plain class, not a data class, so instances compare by identity.
 */
class Spacing(
    val start: Long,
    val end: Long,
    val bottom: Long = 268435456L.colorOf()
)
