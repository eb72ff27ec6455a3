package app.matchreport

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the match report tab's boxes: the corner radius of its call-to-action box.
 */
internal object MatchReportDimens {
    val cornerRadius: Dp = 8.dp
}
