package ui.components.match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Width of the date column on the left of a match row (the 60 dp of PaddingDimens.java). */
object MatchLeftContentDimens {
    val width: Dp = 60.dp
}
