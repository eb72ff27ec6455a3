package spacing

/**
 * Padding steps in dp put before a component.
 */
enum class TopPadding(val value: Int) {
    NONE(0),
    SMALL_4(4),
    SMALL_8(8),
    SMALL_12(12),
    MEDIUM_16(16),
}
