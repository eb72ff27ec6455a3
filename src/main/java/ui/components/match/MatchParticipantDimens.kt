package ui.components.match

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of one participant line of a match row (the 20 dp of SpacerDimens.java). */
object MatchParticipantDimens {
    val height: Dp = 20.dp
}
