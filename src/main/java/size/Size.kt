package size

/**
 * A simple data class that represents a 2D size.
 */
data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        /**
         * Both dimensions unknown; isUndefined compares against this value.
         */
        val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
