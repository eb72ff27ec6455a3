/*
 * Resolves a square size from the display metrics of the given context. Two providers are equal
 * when their contexts are equal.
 */
package size

import android.content.Context

/**
 * A [SizeProvider] that uses the size of the display.
 */

class DisplaySizeProvider(val context: Context) : SizeProvider {
    override suspend fun resolve(): Size {
        val displayMetrics = context.resources.displayMetrics
        // Uses the longer display side for both width and height, so a 1080x2400 display gives
        // 2400x2400.
        val size = Dimension.Px(
            displayMetrics.widthPixels.coerceAtLeast(displayMetrics.heightPixels)
        )
        return Size(size, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is DisplaySizeProvider) {
            return context == other.context
        }

        return false
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
