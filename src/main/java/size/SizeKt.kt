package size

/**
 * Returns a size with the provided width and height in pixels.
 */
fun create(width: Int, height: Int): Size {
    // Throws IllegalArgumentException if width or height is not positive.
    return Size(Dimension.Px(width), Dimension.Px(height))
}

fun Size.isUndefined() = this == Size.UNDEFINED
