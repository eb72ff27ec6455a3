package divider

/**
 * Horizontal inset of a divider line.
 */
enum class DividerPaddingType {
    PADDING_NONE,
    PADDING_16,
}
