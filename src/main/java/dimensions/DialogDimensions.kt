package dimensions

import androidx.compose.ui.unit.dp

/**
 * Sizes of the list dialogs.
 */
object DialogDimensions {
    val titleHeight = 56.dp
}
