package divider

/**
 * A row's divider: which line it draws, and with what inset.
 */
data class PaddingStyle(val paddingType: PaddingType) {

    enum class PaddingType {
        PRIMARY_NO_PADDING,
        TERTIARY_NO_PADDING,
    }
}
