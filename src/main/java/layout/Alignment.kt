package layout

/**
 * Horizontal placement of content inside its cell, independent of layout direction.
 */
enum class Alignment {
    LEADING,
    CENTER,
    TRAILING,
}
