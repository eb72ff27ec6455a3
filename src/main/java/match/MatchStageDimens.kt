package match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Measures of the stage text in a match row's right stack, and the blink period of its live time
 * indicator.
 */
object MatchStageDimens {

    /** Height every stage variant is drawn in, so stages line up. */
    fun componentHeight(): Dp = 34.dp

    /** Fixed width of an additional stage text. */
    fun additionalTextWidth(): Dp = 48.dp

    /** Width of the blinking time indicator after a live text. */
    fun indicatorSize(): Dp = 4.dp

    /** Time the indicator stays shown, then hidden, in milliseconds. */
    fun delayMillis(): Long = 500L
}
