package news.articleimage

import androidx.compose.ui.unit.dp

/**
 * Sizes of the big article image card: flat, with the image filling it edge to edge.
 */
internal object Dimens {
    val elevationInvisible = 0.dp
    val horizontalImagePadding = 0.dp
    val verticalImagePadding = 0.dp
}
