/*
 * Bundles a colour role, a horizontal inset and a thickness into one value per divider look, so a
 * caller picks a single entry instead of three settings.
 */
package divider

/**
 * The divider looks the design system offers: colour, inset and thickness together.
 */
enum class DividerStyle(
    val type: DividerColorType,
    val padding: DividerPaddingType,
    val height: DividerHeightType,
) {
    /**
     * An entry whose name gives no height is 1dp thick.
     */
    PRIMARY_NO_PADDING(DividerColorType.PRIMARY, DividerPaddingType.PADDING_NONE, DividerHeightType.HEIGHT_1),
    /**
     * This is the only entry with an inset; every other entry runs edge to edge.
     */
    PRIMARY_16_PADDING(DividerColorType.PRIMARY, DividerPaddingType.PADDING_16, DividerHeightType.HEIGHT_1),
    SECONDARY_NO_PADDING(DividerColorType.SECONDARY, DividerPaddingType.PADDING_NONE, DividerHeightType.HEIGHT_1),
    /**
     * The gap entries differ only in thickness: 1, 4, 8, 12 and 16 dp.
     */
    GAP_NO_PADDING(DividerColorType.GAP, DividerPaddingType.PADDING_NONE, DividerHeightType.HEIGHT_1),
    GAP_NO_PADDING_4_HEIGHT(DividerColorType.GAP, DividerPaddingType.PADDING_NONE, DividerHeightType.HEIGHT_4),
    GAP_NO_PADDING_8_HEIGHT(DividerColorType.GAP, DividerPaddingType.PADDING_NONE, DividerHeightType.HEIGHT_8),
    GAP_NO_PADDING_12_HEIGHT(DividerColorType.GAP, DividerPaddingType.PADDING_NONE, DividerHeightType.HEIGHT_12),
    GAP_NO_PADDING_16_HEIGHT(DividerColorType.GAP, DividerPaddingType.PADDING_NONE, DividerHeightType.HEIGHT_16),
}
