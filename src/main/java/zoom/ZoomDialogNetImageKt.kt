/*
 * Shows a network image that, when tapped in portrait, logs an analytics event with the image id
 * and opens a full-screen zoom dialog for the same URL. One remembered boolean links the pieces:
 * the tap sets it to true, the dialog's close callback sets it back to false, and the dialog is
 * composed only while it is true and the device is not in landscape.
 */
package zoom

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.content.res.Configuration
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import components.utils.extensions.clickableWithRippleEffect
import app.ui.compose.NetImage
import ui.theme.LsTheme as AppTheme

@Composable
fun ZoomDialogNetImage(
    imageUrl: String,
    imageId: String,
    placeholder: Int,
    size: Float,
    analytics: AnalyticsLogger,
    modifier: Modifier = Modifier,
) {
    val zoomImageDialogVisible = remember { mutableStateOf(false) }
    // Rotating to landscape hides the dialog but does not clear the flag, so turning back to
    // portrait shows it again until it is closed.
    val visible = zoomImageDialogVisible.value && LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE
    if (visible) {
        ZoomImageDialog(
            imageUrl = imageUrl,
            placeholder = placeholder,
            onClose = { zoomImageDialogVisible.resetImageVisible() }
        )
    }
    NetImage(
        imageUrl,
        null,
        modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 1.dp)
            .clip(AppTheme.shapes.medium)
            .clickableInPortrait {
                analytics.openFullSizeImage(zoomImageDialogVisible, imageId)
            },
        Modifier
            .fillMaxWidth()
            .height(size.dp),
        contentScale = ContentScale.FillHeight
    )
}

private fun MutableState<Boolean>.resetImageVisible() {
    value = false
}

private fun AnalyticsLogger.openFullSizeImage(
    zoomImageDialogVisible: MutableState<Boolean>,
    imageId: String
) {
    // The image id is set as a parameter and the event is then tracked with it; only after that is
    // the dialog flag raised.
    setNullableStringParam(AnalyticsEvent.AnalyticsParam.IMG_ID, imageId)
        .trackUserProperty(AnalyticsEvent.AnalyticsEventType.FULL_SIZE_PICTURE)
    zoomImageDialogVisible.value = true
}

/**
 * Reads the orientation inside composed so the choice is made again after a configuration change;
 * any orientation other than portrait returns the modifier unchanged, so the element is not
 * clickable.
 */
fun Modifier.clickableInPortrait(onClick: () -> Unit): Modifier = composed {
    val orientation = LocalConfiguration.current.orientation
    return@composed if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        clickableWithRippleEffect(onClick = onClick)
    } else {
        this
    }
}
