package pritavex.progress

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed size of a progress bar marker: the height of its canvas, which centres the circles.
 */
object HeadersProgressBarItemDefaults {
    val height: Dp = 24.dp
}
