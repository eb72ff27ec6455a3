package ui.components.match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the start-time column of a match row that has not started, the row's full height (the 60 dp of ButtonDimens.java). */
object MatchPrematchTimeDimens {
    val height: Dp = 60.dp
}
