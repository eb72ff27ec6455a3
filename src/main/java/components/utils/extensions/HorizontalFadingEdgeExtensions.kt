/*
 * Fades both horizontal edges of scrolled content into a background color, or into the theme
 * background when no color is passed. Each draw paints the content, then a start gradient and an
 * end gradient, each sized by the distance scrolled from that end.
 */
package components.utils.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

fun Modifier.horizontalFadingEdge(
    scrollState: ScrollState,
    edgeLength: Dp,
    colorAlpha: Color?,
): Modifier = this.composed(
    inspectorInfo = debugInspectorInfo {},
    factory = {
        val backgroundColor = colorAlpha ?: MaterialTheme.colorScheme.background

        drawWithContent {
            val edgeLengthPixels = edgeLength.toPx()
            val scrollOffset by derivedStateOf { scrollState.value }
            val scrollRange by derivedStateOf { scrollState.maxValue - scrollState.value }

            // Fade widths grow with the scrolled distance up to the full edge length
            val startEdgeSize = (scrollOffset / edgeLengthPixels)
                .coerceAtMost(1f)
                .times(edgeLengthPixels)
            // Example: an edgeLength of 16dp at density 2 gives 32px. With 10px scrolled and 100px
            // left, the start fade is 10px and the end fade is 32px. At either end of the scroll,
            // that side's width is 0 and no fade shows.
            val endEdgeSize = edgeLengthPixels * (scrollRange / edgeLengthPixels)
                .coerceAtMost(1f)

            // Content is drawn first so that both gradients paint over it.
            drawContent()

            val fadingBrushStart = Brush.horizontalGradient(
                listOf(backgroundColor, Color.Transparent),
                startX = 0f,
                endX = startEdgeSize,
            )
            drawRect(
                brush = fadingBrushStart,
                size = Size(startEdgeSize, size.height),
            )
            // No size is given here, so the rect spans from topLeft to the right edge at full
            // height.
            drawRect(
                brush = Brush.horizontalGradient(
                    listOf(Color.Transparent, backgroundColor),
                    startX = size.width - endEdgeSize,
                    endX = size.width,
                ),
                topLeft = Offset(size.width - endEdgeSize, 0f),
            )
        }
    },
)
