package news2

import androidx.compose.ui.unit.dp

/**
 * Sizes of the text skeleton's lines.
 */
internal object TextContentSkeletonDefaults {
    val lineHeight = 16.dp
}
