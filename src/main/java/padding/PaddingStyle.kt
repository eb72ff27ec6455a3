package padding

/**
 * The padding a header or row keeps around its divider, picked by design variant.
 */
data class PaddingStyle(val variant: Variant) {

    enum class Variant {
        PRIMARY_NO_PADDING,
        PRIMARY_9_PADDING,
    }
}
