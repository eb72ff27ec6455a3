package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** A table row's participant cell keeps 8dp from its neighbours and 4dp above and below. */
internal object TableParticipantDefaults {
    val contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
}
