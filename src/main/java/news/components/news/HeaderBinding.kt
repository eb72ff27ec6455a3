package news.components.news

import androidx.compose.ui.unit.dp

/**
 * Sizes of the news mentions row: its chips, the gaps between them and the fading edges.
 */
internal object HeaderBinding {
    val rowPaddingVertical = 8.dp
    val itemSpacing = 8.dp
    val edgeSpacerWidth = 16.dp
    val gradientWidth = 24.dp
    val gradientHeight = 32.dp
    val chipCornerRadius = 16.dp
    val textPaddingHorizontal = 12.dp
    val textPaddingVertical = 6.dp
}
