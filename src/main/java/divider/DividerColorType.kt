package divider

/**
 * Colour role of a divider line, resolved against the theme when drawn.
 */
enum class DividerColorType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ON_SECONDARY,
    GAP,
}
