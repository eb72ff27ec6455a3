package dialog.compose

import androidx.compose.ui.unit.dp

/**
 * Sizes of the image-only dialog: the space around its card and the tallest the image may be.
 */
internal object ImageOnlyDialogDimens {
    val padding = 24.dp
    val imageMaxHeight = 560.dp
}
