package match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The height an event-list result column is drawn at, loaded or loading, so the row keeps its
 * height when the results arrive.
 */
object Odds2Outcome {
    val height: Dp = 34.dp
}
