package app.lineups.substitutions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of a lineup list row: the jersey number's slot is 20 dp wide, so the images line up
 * whatever the number's digit count.
 */
internal object ParticipantRowDimens {
    val jerseyNumberWidth: Dp = 20.dp
}
