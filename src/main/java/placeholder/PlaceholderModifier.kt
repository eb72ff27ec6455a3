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
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The highlight a placeholder draws over its colour while it is visible, by the progress (0 to 1)
 * of its repeating sweep.
 */
interface PlaceholderHighlight {
    fun brush(progress: Float, size: Size): Brush

    companion object
}

/**
 * A shimmer of [highlightColor] that sweeps over the placeholder, as the skeleton's shimmer does.
 */
fun PlaceholderHighlight.Companion.shimmer(highlightColor: Color): PlaceholderHighlight {
    val skeletonHighlight = SkeletonHighlight.skeletonShimmer(highlightColor)
    return object : PlaceholderHighlight {
        override fun brush(progress: Float, size: Size): Brush = skeletonHighlight.brush(progress, size, useIos = false)
    }
}

/**
 * While [visible], covers the content with [color] and [highlight] sweeping over it once every 1.7
 * seconds; otherwise the content is drawn as it is.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    highlight: PlaceholderHighlight? = null,
): Modifier = if (!visible) this else composed {
    val progress = rememberInfiniteTransition(label = "placeholder").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1700, easing = LinearEasing), RepeatMode.Restart),
        label = "placeholderHighlight",
    )
    drawWithContent {
        drawContent()
        drawRect(color)
        highlight?.let { drawRect(it.brush(progress.value, size)) }
    }
}
