package text

/**
 * Weight of a component's text.
 */
enum class TextStyle {
    REGULAR,
    BOLD,
}
