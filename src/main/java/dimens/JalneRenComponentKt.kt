/*
 * Renders a short form label inside a rounded box filled with a color picked from a match result.
 * JalneRenComponent turns a JalneRenComponentModel into a theme color, a fixed secondary color and
 * a flag, then hands them to JalneRenBox. When the flag is set, JalneRenBox draws extra shapes in
 * the box's lower-right quarter before the text is drawn. The result looks like a small corner
 * wedge in the secondary color. For a 40×20 px box, the quarter spans (20,10)–(40,20). A
 * form-color triangle (20,20),(40,10),(20,10) then leaves only the wedge (20,20),(40,20),(40,10)
 * showing.
 */
package dimens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.JalneRenComponentModel
import ui.theme.LsTheme

@Composable
internal fun JalneRenBox(
    text: String,
    formColor: Color,
    additionalBoxBackgroundColor: Color,
    showInit: Boolean,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the rounded form-color background is painted first, the custom
    // drawing below covers the full box, and padding is applied last so it only insets the content.
    Box(
        modifier = modifier
            .background(formColor, shape = RoundedCornerShape(Dp(Spacing.PADDING_SMALL)))
            .drawWithContent {
                // When showInit is false, only the rounded form-color background and the text are
                // painted.
                if (showInit) {
                    // The radius is converted to pixels inside the draw scope from the same
                    // Spacing.PADDING_SMALL used by the background shape, so the wedge's rounded
                    // corner follows the box's own corner.
                    val cornerRadius = Dp(Spacing.PADDING_SMALL).toPx()
                    drawFormBackground(
                        formColor,
                        additionalBoxBackgroundColor,
                        cornerRadius
                    )
                }
                // The content is drawn after the shapes, so the label stays on top of the wedge.
                drawContent()
            }
            .padding(Dp(Spacing.PADDING_LARGE)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = LsTheme.colors.content.formText,
            style = LsTheme.typography.label.formText,
        )
    }
}

@Composable
internal fun JalneRenComponent(model: JalneRenComponentModel, modifier: Modifier = Modifier) {
    // Each FormResult value maps to one theme color; EMPTY and NEXT share the empty color.
    val color = when (model.model.result) {
        BadgesFormComponentModel.FormResult.WIN -> LsTheme.colors.form.win
        BadgesFormComponentModel.FormResult.LOSE -> LsTheme.colors.form.lose
        BadgesFormComponentModel.FormResult.DRAW -> LsTheme.colors.form.draw
        BadgesFormComponentModel.FormResult.EMPTY, BadgesFormComponentModel.FormResult.NEXT -> LsTheme.colors.form.empty
    }
    // The secondary wedge color is the draw color for every result, not derived from
    // model.model.result.
    val backgroundColor = LsTheme.colors.form.draw
    val showInit = model.model.showIcon
    JalneRenBox(
        text = model.model.text,
        formColor = color,
        additionalBoxBackgroundColor = backgroundColor,
        showInit = showInit,
        modifier = modifier
    )
}

// Fills the lower-right quarter (rounded at its bottom-right corner) and overlays a triangle in the form color.
private fun DrawScope.drawFormBackground(
    color: Color,
    additionalBoxBackgroundColor: Color,
    cornerRadius: Float,
) {
    // The half sizes mark the top-left point of the lower-right quarter and are reused as vertices
    // of the triangle.
    val halfWidth = size.width / 2
    val halfHeight = size.height / 2

    val roundedRectPath = Path().apply {
        addRoundRect(
            RoundRect(
                rect = Rect(Offset(halfWidth, halfHeight), Offset(size.width, size.height)),
                bottomRight = CornerRadius(cornerRadius),
            )
        )
    }

    // The quarter is painted first so the triangle drawn next covers its half nearest the box
    // center.
    drawPath(
        path = roundedRectPath,
        color = additionalBoxBackgroundColor
    )

    val trianglePath = Path().apply {
        moveTo(halfWidth, size.height)
        lineTo(size.width, halfHeight)
        lineTo(halfWidth, halfHeight)
        close()
    }

    drawPath(
        path = trianglePath,
        color = color
    )
}
