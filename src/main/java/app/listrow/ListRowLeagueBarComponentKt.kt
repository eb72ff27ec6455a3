/*
 * Draws one milestone row of a vertical league bar. A Box stacks a Canvas line behind a row that
 * holds the milestone's progress item (or a spacer of fixed width) and its date, separator and
 * title labels. The line's x comes from the item's lineOffset, and its vertical extent from
 * position against lastPosition. The first row's line starts at mid-height and the last row's ends
 * there, so rows placed one after another join into a single line.
 */
package app.listrow

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import app.ui.compose.toPxF as toPx
import eu.ralravik.multiplatform.components.headers.pritavex.MilestoneComponentModel
import pritavex.progress.HeadersProgressBarItemComponent
import ui.theme.LsTheme

@Composable
fun ListRowLeagueBarComponent(
    model: MilestoneComponentModel,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(horizontal = Dp(SpacingDimens.horizontalPadding))
            .withComponentTestTag(model),
        contentAlignment = Alignment.TopStart,
    ) {
        // lineOffset is in dp and is converted to pixels here. The Canvas fills the padded Box, so
        // the x is measured from the padded content's left edge.
        val lineX = model.item.dimensions.lineOffset.dp.toPx()
        // Box draws its children in declaration order, so the line is painted beneath the
        // milestone stack. matchParentSize keeps the Canvas from adding to the Box's size, so its
        // height follows the stack.
        ProgressBar(
            model = model,
            lineX = lineX,
            modifier = Modifier.matchParentSize(),
        )
        MilestoneAndLabelsStack(
            model = model,
        )
    }
}

@Composable
private fun MilestoneAndLabelsStack(
    model: MilestoneComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(
            vertical = Dp(SpacingDimens.verticalPadding),
        ),
        horizontalArrangement = Arrangement.spacedBy(Dp(SpacingDimens.milestoneSpacing)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no position, no progress item is drawn. The spacer keeps the labels at the same x
        // as in rows that show one.
        if (model.position != null) {
            HeadersProgressBarItemComponent(
                model = model.item,
                progressColorValue = LsTheme.colors.background.label,
                backgroundColorValue = LsTheme.colors.background.remove,
                iconColorValue = LsTheme.colors.grayscale.ground,
            )
        } else {
            Spacer(modifier = Modifier.width(Dp(SpacingDimens.progressPlaceholderWidth)))
        }

        LabelsStack(
            model = model,
        )
    }

}

@Composable
private fun LabelsStack(
    model: MilestoneComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dp(SpacingDimens.labelsSpacing)),
        verticalAlignment = Alignment.Top,
    ) {
        // The dates sit in a fixed-width group aligned to its end, so whichever dates are present
        // line up on the right. The separator and title then start at the same x on every row.
        Row(
            modifier = modifier.width(Dp(SpacingDimens.datesWidth)),
            horizontalArrangement = Arrangement.spacedBy(Dp(SpacingDimens.labelsSpacing), Alignment.End),
            verticalAlignment = Alignment.Top,
        ) {
            model.startDate?.let {
                Text(
                    text = it,
                    color = LsTheme.colors.grayscale.gray500,
                    style = LsTheme.typography.compact.caption1,
                )
            }
            model.dateSeparator?.let {
                Text(
                    text = it,
                    color = LsTheme.colors.grayscale.gray500,
                    style = LsTheme.typography.compact.caption1,
                )
            }
            model.endDate?.let {
                Text(
                    text = it,
                    color = LsTheme.colors.grayscale.gray500,
                    style = LsTheme.typography.compact.caption1,
                )
            }
        }
        // A null separator still takes its fixed width as an empty text, which keeps titles
        // aligned.
        Text(
            modifier = Modifier.width(Dp(SpacingDimens.separatorWidth)),
            text = model.separator ?: "",
            color = LsTheme.colors.grayscale.gray500,
            style = LsTheme.typography.compact.caption1,
        )
        Text(
            text = model.title,
            color = LsTheme.colors.grayscale.gray500,
            style = LsTheme.typography.compact.captionHeader,
        )
    }
}

@Composable
private fun ProgressBar(
    model: MilestoneComponentModel,
    lineX: Float,
    modifier: Modifier = Modifier,
) {
    // The stroke width is converted to pixels here, in the composable, and passed into the draw
    // lambda.
    val strokeWidth = Dp(SpacingDimens.progressStrokeWidth).toPx()
    val color = LsTheme.colors.background.label
    Canvas(
        modifier = modifier,
    ) {
        drawProgress(
            model = model,
            color = color,
            lineX = lineX,
            strokeWidth = strokeWidth,
            canvas = this,
        )
    }
}

// Draws the vertical segment of the progress line at lineX for this milestone.
private fun drawProgress(
    model: MilestoneComponentModel,
    color: Color,
    lineX: Float,
    strokeWidth: Float,
    canvas: DrawScope,
) {
    val height = canvas.size.height
    // With a height of 48 and lastPosition 3: position 0 gives 24 to 48, position 1 gives 0 to 48,
    // and position 3 gives 0 to 24.
    val (startY: Float, endY: Float) = calculatePositions(
        model.position,
        model.lastPosition,
        height,
    )

    canvas.drawLine(
        color = color,
        start = Offset(lineX, startY),
        end = Offset(lineX, endY),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
    )
}

// Returns the start and end of the line along the given length: the first milestone starts
// in the middle, the last one ends in the middle.
private fun calculatePositions(
    position: Float?,
    lastPosition: Float?,
    length: Float,
): Pair<Float, Float> {
    // This check must come before the position == 0f branch. Otherwise a single milestone (0 and
    // 0) would draw from mid-height to the bottom instead of giving an empty span.
    return if (position == 0f && position == lastPosition) {
        length / 2 to length / 2
    } else {
        if (position == 0f) {
            length / 2 to length
        } else if (position == lastPosition) {
            0f to length / 2
        } else {
            0f to length
        }
    }
}
