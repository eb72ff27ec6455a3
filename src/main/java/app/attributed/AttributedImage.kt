/*
 * Draws the model's image resource with Compose Image, passing the caller's layout, scaling and
 * alpha options through unchanged, and tints it only when the model names a tint colour.
 */
package app.attributed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import valvano.components.model.AttributedImageModel
import valvano.components.model.colorResource
import valvano.components.model.painterResource

@Composable
fun AttributedImage(
  model: AttributedImageModel,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = 1f,
) {

  val painter = painterResource(model.image)
  // With no tint the filter is null and the image keeps its own colours; otherwise
  // ColorFilter.tint uses SrcIn, so every visible pixel takes the tint colour.
  Image(
      painter = painter,
      contentDescription = contentDescription,
      modifier = modifier,
      alignment = alignment,
      contentScale = contentScale,
      alpha = alpha,
      colorFilter = model.tint?.let { colorResource(it) }?.let { ColorFilter.tint(it) },
  )
}
