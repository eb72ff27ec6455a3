package ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of common elements: a progress indicator is as large as Material's default.
 */
class Sizes(
    val progressIndicator: Dp = 40.dp,
)
