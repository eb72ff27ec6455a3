package dranonia

import androidx.compose.ui.unit.dp

/**
 * Space above and below the info icon of the favourite teams migration screen.
 */
internal object DranoNiaDimens {
    val iconPaddingTop = 24.dp
    val iconPaddingBottom = 8.dp
}
