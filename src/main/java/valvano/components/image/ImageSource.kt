package valvano.components.image

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.attributed.ImageSourceModelUi

/**
 * Draws an image source at its size step: the same edges as the design system's asset container
 * (XS 20dp, M 32dp, L_PLAYER 48dp, XL_PLAYER 72dp), clipped to a circle when the source is round.
 */
@Composable
fun ImageSource(image: ImageSource2, modifier: Modifier = Modifier) {
    val edge = when (image.size) {
        ImageSource2.Size.XS -> 20.dp
        ImageSource2.Size.M -> 32.dp
        ImageSource2.Size.L_PLAYER -> 48.dp
        ImageSource2.Size.XL_PLAYER -> 72.dp
    }
    val sized = modifier.size(edge)
    ImageSourceModelUi(
        model = image.content,
        modifier = if (image.isRound) sized.clip(CircleShape) else sized,
    )
}
