package app.ui.drawscore

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A draw cell's score: the fixed height of the whole score and of one home or away result in it. */
internal object DrawScoreDimensions {
    val componentHeight: Dp = 40.dp
    val cellHeight: Dp = 16.dp
}
