/*
 * Draws the content, then lays a gradient over each horizontal edge that fades from a background
 * color to transparent. Each gradient's width grows with how far the content can still scroll in
 * that direction, up to a set length. composed resolves the theme background when no color is
 * passed. The draw block reads the scroll state each time it draws.
 */
package app.text.links

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp

fun Modifier.horizontalFadingEdge(
    scrollState: ScrollState,
    length: Float,
    color: Color?,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // These inspector entries only describe the modifier to debugging tools; the color is
        // recorded as its packed value.
        name = "fadingEdge"
        properties["length"] = length
        properties["colorArgb"] = color?.value
    },
) {
    // A null color falls back to the theme's background color.
    val backgroundColor = color ?: MaterialTheme.colorScheme.background
    this.drawWithContent {
        // The length is given in dp and converted to pixels at the current density on each draw.
        val length = length.dp.toPx()
        // scrollOffset is the number of pixels scrolled away from the start; scrollRange is the
        // number of pixels still left toward the end.
        val scrollOffset by derivedStateOf { scrollState.value }
        val scrollRange by derivedStateOf { scrollState.maxValue - scrollState.value }

        // For example, 16 dp at density 2 gives 32 px: after 10 px of scrolling startFade is (10 /
        // 32) * 32 = 10 px, after 100 px it is capped at 32 px, and at zero it is 0, so no fade is
        // drawn.
        val startFade = (scrollOffset / length).coerceAtMost(1f) * length
        val endFade = (scrollRange / length).coerceAtMost(1f) * length

        // The content is drawn first so that both rectangles cover it.
        drawContent()
        drawRect(
            brush = Brush.horizontalGradient(
                listOf(
                    backgroundColor,
                    Color.Transparent,
                ),
                startX = 0f,
                endX = startFade,
            ),
            size = size.copy(width = startFade),
        )
        // With no size argument, drawRect fills from topLeft to the bottom-right corner, so this
        // rectangle is endFade wide.
        drawRect(
            brush = Brush.horizontalGradient(
                listOf(
                    Color.Transparent,
                    backgroundColor,
                ),
                startX = size.width - endFade,
                endX = size.width,
            ),
            topLeft = Offset(size.width - endFade, 0f),
        )
    }
}
