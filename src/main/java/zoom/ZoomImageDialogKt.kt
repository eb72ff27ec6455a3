/*
 * Renders a full-screen black dialog holding a zoomable version of a network image, with a close
 * button in the top-start corner. The caller owns visibility: both a dismiss request from the
 * dialog and a tap on the close icon call the same onClose, which has to stop composing the dialog
 * to hide it.
 */
package zoom

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import components.utils.extensions.DensityUtils.dpToPx
import app.config.AppConfigHolder
import icons.ChevronIcon
import app.resources3.StringIds
import ui.theme.LsTheme as AppTheme

@Composable
fun ZoomImageDialog(
    imageUrl: String,
    placeholder: Int,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .testTag("dialog")
                .fillMaxSize()
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            ZoomableImage(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .placeholder(placeholder)
                        .placeholderMemoryCacheKey(imageUrl)
                        .memoryCacheKey(imageUrl)
                        .build()
                ),
                containerWidth = dpToPx(LocalConfiguration.current.screenWidthDp).toInt()
            )
            // Declared after the image, so it is drawn on top of it.
            CloseIcon(
                onClose = onClose,
                modifier = Modifier.align(Alignment.TopStart)
            )
        }
    }
}

@Composable
private fun CloseIcon(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(ChevronIcon.resolve(AppConfigHolder.config.closeIcon)),
        contentDescription = stringResource(StringIds.close),
        modifier = modifier
            .padding(start = CloseIconDimensions.marginStart, top = CloseIconDimensions.marginTop)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = AppTheme.colors.base.primary
                ),
                onClick = onClose
            )
            .padding(CloseIconDimensions.padding),
        colorFilter = ColorFilter.tint(Color.LightGray)
    )
}
