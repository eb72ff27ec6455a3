/*
 * Buckets a size into news image categories, for example 300 is above 213 and at most 426, so it
 * maps to MIDDLE.
 */
package imageloading

import app.news.NewsImageSize

internal class ImageSizeCategory {
    fun sizeCategory(size: Int) = when {
        size <= 213 -> NewsImageSize.SMALL
        size <= 426 -> NewsImageSize.MIDDLE
        else -> NewsImageSize.BIG
    }

    companion object
}
