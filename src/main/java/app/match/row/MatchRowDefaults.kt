package app.match.row

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The event-list match row's fixed measures.
 */
object MatchRowDefaults {

    /** Inset of the row's content from its start and end edges. */
    val horizontalPadding: Dp = 8.dp
}
