package standings2

import androidx.compose.ui.unit.Dp

/**
 * Column widths default to an empty list, so rows can be held before any width has been worked
 * out.
 */
data class StandingsColumns(val data: List<String>, val widths: List<Pair<Int, Dp>> = ArrayList())
