package app.ui.compose

/**
 * What a shrink step of AutoSizeText acts on: the text's font size, the inline placeholders, or
 * both of them.
 */
enum class Axis {
    TEXT,
    PLACEHOLDER,
    BOTH
}
