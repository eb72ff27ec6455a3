package dimens

import androidx.compose.ui.unit.Dp
import ui.components.match.ListDimens
import ui.components.match.MatchLeftContentDimens

/** Sizes of a head-to-head match row: at least a match row's height, its date column as wide as a match row's. */
object MatchRowH2HDimens {
    val minHeight: Dp = ListDimens.height

    val leftContentWidth: Dp = MatchLeftContentDimens.width
}
