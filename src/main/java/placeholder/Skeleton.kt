package placeholder

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.ColorRange
import kotlin.math.max

/**
 * The highlight a skeleton draws over its fill while content loads, by the progress (0 to 1) of
 * its repeating sweep.
 */
interface SkeletonHighlight {
    fun brush(progress: Float, size: Size, useIos: Boolean): Brush

    companion object
}

/**
 * A shimmer of [color] that sweeps over the skeleton: a diagonal band across it when useIos is set,
 * otherwise a circle growing from its top-left corner, as Material placeholders shimmer.
 */
fun SkeletonHighlight.Companion.skeletonShimmer(color: Color): SkeletonHighlight = object : SkeletonHighlight {
    override fun brush(progress: Float, size: Size, useIos: Boolean): Brush {
        val colors = listOf(color.copy(alpha = 0f), color, color.copy(alpha = 0f))
        return if (useIos) {
            val x = (size.width * 2) * progress - size.width
            Brush.linearGradient(colors, start = Offset(x, 0f), end = Offset(x + size.width, size.height))
        } else {
            Brush.radialGradient(colors, center = Offset.Zero, radius = max(max(size.width, size.height) * progress * 2, 0.01f))
        }
    }
}

/**
 * Paints the area as a loading skeleton: a horizontal gradient over [color] with [shimmer]
 * sweeping across it once every 1.7 seconds.
 */
fun Modifier.skeleton(
    color: ColorRange,
    useIos: Boolean = false,
    shimmer: SkeletonHighlight? = null,
): Modifier = composed {
    val progress = rememberInfiniteTransition(label = "skeleton").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1700, easing = LinearEasing), RepeatMode.Restart),
        label = "skeletonShimmer",
    )
    drawWithContent {
        drawRect(Brush.horizontalGradient(listOf(color.start, color.end)))
        shimmer?.let { drawRect(it.brush(progress.value, size, useIos)) }
    }
}
