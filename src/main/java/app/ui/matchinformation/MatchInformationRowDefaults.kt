package app.ui.matchinformation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Bottom padding of a match information row, as deep as its top padding (spacings.medium). */
object MatchInformationRowDefaults {
    val bottomPadding: Dp = 16.dp
}
