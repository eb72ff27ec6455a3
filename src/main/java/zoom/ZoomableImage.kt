/*
 * Shows a painter in a clipped, full-width box that can be pinch-zoomed and panned, keeping zoom
 * and offsets in remembered state. A pointer-input loop updates that state from each pointer
 * event, and the image's graphics layer reads it back at draw time, applying a coerced scale and a
 * clamped translation. While zoomed, a launched coroutine holds the given scrollable state's
 * scroll mutex so the parent cannot scroll. That hold is cancelled when zoom drops back to 1 or
 * the gesture ends. The gesture loop and the draw block both bound values through clampPan and
 * coerceScale.
 */
package zoom

import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import components.utils.extensions.DensityUtils.dpToPx

@Composable
fun ZoomableImage(
    painter: Painter,
    containerWidth: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Black,
    contentAlignment: Alignment = Alignment.Center,
    shape: Shape = RectangleShape,
    minScale: Float = 1f,
    maxScale: Float = 2f,
    canDrag: Boolean = true,
    state: ScrollableState? = null
) {

    val coroutineScope = rememberCoroutineScope()
    // Zoom and both offsets start at 1f, and the zoom-out branch resets them to these same values.
    val scale = remember { mutableStateOf(1f) }
    val offsetX = remember { mutableStateOf(1f) }
    val offsetY = remember { mutableStateOf(1f) }

    // This is a half width because a centred layer scaled by s overhangs each side by half its
    // size times (s - 1), so it serves as the horizontal pan bound.
    val screenWidth: Float = dpToPx(LocalConfiguration.current.screenWidthDp) / 2
    val containerWidth: Float = containerWidth.toFloat() / 2

    Box(
        modifier = modifier
            .clip(shape)
            .fillMaxWidth()
            .background(backgroundColor)
            .pointerInput(Unit) {
                // With canDrag false, no gestures are read and graphicsLayerBlock sets nothing, so
                // the image draws unscaled.
                if (canDrag) {
                    forEachGesture {
                        awaitPointerEventScope {
                            awaitFirstDown()
                            // The hold job belongs to one gesture only, and it is launched at most
                            // once per gesture.
                            var hold: Job? = null
                            do {
                                val event = awaitPointerEvent()
                                // calculateZoom is the change in pointer span, so spreading from
                                // 100 to 150 px gives 1.5. With the default max of 2, a scale of
                                // 1.5 times 1.5 becomes 2.25 and is capped to 2.
                                scale.value = min(maxScale, scale.value * event.calculateZoom())
                                // Zoom accumulates by multiplying and is capped at maxScale here.
                                // It is coerced again where it is used, for panning and drawing.
                                if (scale.value > 1F) {
                                    // Keep the surrounding scrollable from consuming the gesture while zoomed
                                    if (hold == null) hold = state?.let { coroutineScope.launch { it.preventUserInputWhile(false) } }
                                    // The horizontal bound is the screen half-width, and the
                                    // vertical bound is half this pointer area's height. At a
                                    // half-width of 540 and scale 2, the x offset stays within
                                    // ±540.
                                    val pan = event.calculatePan()
                                    offsetX.value = clampPan(offsetX.value + pan.x, screenWidth, coerceScale(value = scale.value, maxS = maxScale, minS = minScale))
                                    offsetY.value = clampPan(offsetY.value + pan.y, size.height / 2f, coerceScale(value = scale.value, maxS = maxScale, minS = minScale))
                                } else {
                                    // At scale 1 or below, the scroll lock is released and the
                                    // view snaps back to its starting state.
                                    hold?.cancel()
                                    hold = null
                                    scale.value = 1f
                                    offsetX.value = 1f
                                    offsetY.value = 1f
                                }
                            } while (event.changes.any { it.pressed })
                            // Ending the gesture always unblocks the parent's scroll, even while
                            // still zoomed. The next gesture launches a new hold once it sees
                            // scale above 1.
                            hold?.cancel()
                        }
                    }
                }
            }
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(contentAlignment)
                .graphicsLayer { graphicsLayerBlock(canDrag, scale, maxScale, minScale, offsetX, screenWidth, offsetY, this) },
            contentScale = ContentScale.Fit,
        )
    }
}

fun graphicsLayerBlock(canDrag: Boolean, scale: MutableState<Float>, maxScale: Float, minScale: Float, offsetX: MutableState<Float>, screenWidth: Float, offsetY: MutableState<Float>, graphicsLayer: GraphicsLayerScope) {
    if (canDrag) {
        // Scale is coerced again at draw time because the gesture loop caps only the upper
        // bound of the stored value.
        val finalS = coerceScale(value = scale.value, maxS = maxScale, minS = minScale)
        with(graphicsLayer) {
            this.scaleX = finalS
            this.scaleY = finalS
            // This uses the scale just written to the layer, so the bound matches what is drawn.
            translationX = clampPan(offsetX.value, screenWidth, graphicsLayer.scaleX)
            translationY = clampPan(offsetY.value, graphicsLayer.size.height / 2, graphicsLayer.scaleY)
        }
    }
}

/**
 * The result is zero at scale 1 and negative below it.
 */
fun maxPanOffset(halfSize: Float, scale: Float): Float {
    return halfSize * (scale - 1)
}

fun clampPan(rawOffset: Float, containerSize: Float, scale: Float): Float {
    val maxX = maxPanOffset(containerSize, scale)
    val minX = -maxX
    // For example, with containerSize 540 and scale 1.5 the bound is ±270, so a raw offset of 400
    // gives 270 and -300 gives -270.
    return if (rawOffset in minX..maxX) {
        rawOffset
    } else if (rawOffset < minX) {
        minX
    } else if (rawOffset > maxX) {
        maxX
    } else {
        // This is reached only when every comparison fails, which happens when rawOffset is NaN.
        1f
    }
}

fun coerceScale(value: Float, maxS: Float, minS: Float): Float {
    // The upper cap is applied before the lower floor, so if minS exceeds maxS the result is minS.
    // For example, value 0.8 with limits 1 and 2 gives 1.
    var finalS = min(maxS, value)
    finalS = max(minS, finalS)
    return finalS
}

// Holds the scroll mutex with the highest priority until cancelled when scrolling is disabled
suspend fun ScrollableState.preventUserInputWhile(scrollEnabled: Boolean) {
    // Running at PreventUserInput priority takes the scroll mutex. When scrolling is disabled, the
    // block suspends until its job is cancelled.
    scroll(MutatePriority.PreventUserInput) {
        if (!scrollEnabled) {
            awaitCancellation()
        }
    }
}
