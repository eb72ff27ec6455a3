package ui.components.match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Sizes of the match stage component and the blink period of its time indicator. This is the
 * Kotlin build of ListDimens.java, which keeps each Dp as its float and the Duration as its packed
 * long: the stage composable reads them as Dp and Duration, which those raw values are not.
 */
object ListDimens {
    val additionalWidth: Dp = 95.dp

    val height: Dp = 60.dp

    val blinkDelay: Duration = 1.seconds

    val timeIndicatorWidth: Dp = 3.dp
}
