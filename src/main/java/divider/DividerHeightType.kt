package divider

/**
 * Thickness of a divider in dp.
 */
enum class DividerHeightType(val value: Int) {
    HEIGHT_1(1),
    HEIGHT_4(4),
    HEIGHT_8(8),
    HEIGHT_12(12),
    HEIGHT_16(16),
}
