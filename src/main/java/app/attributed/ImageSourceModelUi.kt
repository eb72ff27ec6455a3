/*
 * Draws an ImageContent value by its variant: a LocalImage becomes a plain Image from
 * painterResource, a Remote is loaded through NetImage, and NoContent draws nothing. The caller's
 * modifier and contentScale go to the main image in both drawing paths. A Remote's optional
 * fallback image is shown both before loading starts and after loading fails.
 */
package app.attributed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import valvano.components.model.ImageContent
import valvano.components.model.painterResource

@Composable
public fun ImageSourceModelUi(
    model: ImageContent,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // For NoContent nothing is composed, so the modifier passed in is never applied to any layout.
    when (model) {
        is ImageContent.LocalImage -> Local(model, modifier, contentScale)
        is ImageContent.Remote -> Remote(model, modifier, contentScale)
        is ImageContent.NoContent -> Unit
    }
}

@Composable
public fun Local(
    model: ImageContent.LocalImage,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Image(
        painter = painterResource(model.image),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}

@Composable
public fun Remote(
    model: ImageContent.Remote,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // contentScale is passed on explicitly because NetImage defaults to Crop while these functions
    // default to Fit.
    NetImage(
        imageUrl = model.url,
        loading = { DefaultLoadingIndicator() },
        placeholder = {
            model.fallback?.let { image ->
                Box(modifier = Modifier.Companion.fillMaxWidth(), contentAlignment = Alignment.Companion.TopStart) {
                    // The fallback fills the width with the default scaling and ignores the
                    // caller's modifier and contentScale.
                    Image(
                        painter = painterResource(image),
                        contentDescription = null,
                        modifier = Modifier.Companion.fillMaxWidth(),
                    )
                }
            }
        },
        errorPlaceholder = {
            model.fallback?.let { image ->
                Box(modifier = Modifier.Companion.fillMaxWidth(), contentAlignment = Alignment.Companion.TopStart) {
                    Image(
                        painter = painterResource(image),
                        contentDescription = null,
                        modifier = Modifier.Companion.fillMaxWidth(),
                    )
                }
            }
        },
        modifier = modifier,
        contentScale = contentScale,
    )
}
