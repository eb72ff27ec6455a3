package icon

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedImage
import images.ImageSize

/**
 * Draws an icon of the design system at its square size, tinted as its image model says.
 */
@Composable
fun ImageSizeComponent(model: ImageSize, modifier: Modifier = Modifier) {
    AttributedImage(model.imageModel, modifier.size(model.size.dp.dp))
}
