/*
 * Draws a fixed-height marker: a progress-colored disc under a smaller background-colored disc,
 * which leaves a ring, plus an optional tinted icon on top. Style sizes given in dp become pixels
 * inside the draw scope. The icon painter is built during composition and passed to
 * drawMilestoneIcon.
 */
package pritavex.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarItemComponentModel
import icons.toImageVector

@Composable
fun HeadersProgressBarItemComponent(
    model: HeadersProgressBarItemComponentModel,
    backgroundColorValue: Color,
    progressColorValue: Color,
    iconColorValue: Color,
    modifier: Modifier = Modifier
) {
    // rememberVectorPainter is composable, so it runs here and not in the draw lambda; a null
    // configuration means no icon is drawn.
    val milestoneIcon = model.configuration?.let {
        rememberVectorPainter(it.toImageVector())
    }

    Canvas(
        modifier = modifier.height(HeadersProgressBarItemDefaults.height)
    ) {
        val padding = model.styles.padding.dp.toPx()
        val progressBarWidth = model.styles.barWidth.dp.toPx()
        val barCenterSpace = model.styles.barSpacing.dp.toPx()
        val barHeight = HeadersProgressBarItemDefaults.height.toPx()

        // At density 1 with padding 10, barWidth 4 and barSpacing 2, startX is 14, so the outer
        // radius is 16 and the inner one 14, leaving a ring 2 px thick.
        val startX = padding + progressBarWidth
        val centerY = barHeight / 2

        drawCircle(
            color = progressColorValue,
            radius = startX + barCenterSpace,
            center = Offset(padding, centerY),
            style = Fill
        )

        // This must come after the progress disc so it covers everything but the outer
        // barCenterSpace band.
        drawCircle(
            color = backgroundColorValue,
            radius = startX,
            center = Offset(padding, centerY),
            style = Fill
        )

        milestoneIcon?.let {
            drawMilestoneIcon(
                padding,
                barHeight,
                iconColorValue,
                it
            )
        }
    }
}

private fun DrawScope.drawMilestoneIcon(
    padding: Float,
    barHeight: Float,
    iconColorValue: Color,
    milestoneIcon: Painter
) {
    // With padding 10 the icon is 14 px square and starts at x = 3, so its center sits at x =
    // padding, on the circles' center.
    val iconSize = 1.4f * padding
    val halfIconSize = iconSize / 2
    val left = padding - halfIconSize
    val top = barHeight / 2 - halfIconSize

    // centers the tinted icon on the circles
    translate(left = left, top = top) {
        with(milestoneIcon) {
            // The painter is drawn at iconSize square rather than at the canvas size.
            draw(
                size = size.copy(width = iconSize, height = iconSize),
                colorFilter = ColorFilter.tint(iconColorValue)
            )
        }
    }
}
