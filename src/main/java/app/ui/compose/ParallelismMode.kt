package app.ui.compose

import androidx.compose.runtime.Composable

/**
 * How AutoSizeText shrinks the text and its inline placeholders while the layout overflows.
 */
enum class ParallelismMode {
    /** Every step shrinks the font and the placeholders together. */
    SIMULTANEOUSLY;

    /**
     * Repeats shrink steps as long as [shouldShrink] holds. Each step runs [shrinkText], then
     * [shrinkPlaceholders]; both guard their own lower bounds, and [shouldShrink] must turn false
     * once neither can shrink any further.
     */
    @Composable
    fun Shrink(
        shrinkText: () -> Unit,
        shrinkPlaceholders: () -> Unit,
        shouldShrink: @Composable () -> Boolean
    ) {
        while (shouldShrink()) {
            shrinkText()
            shrinkPlaceholders()
        }
    }
}
