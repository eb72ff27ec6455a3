package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The country flag of a participant subheader: its fixed width and the height it may not exceed. */
object ParticipantSubheaderDimensions {
    val imageSize: Dp = 16.dp
    val imageMaxHeight: Dp = 12.dp
}
