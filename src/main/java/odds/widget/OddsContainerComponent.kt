/*
 * Draws one odds cell as a rounded, bordered row with a category label on the left and the odds
 * value on the right. OddsContainerComponent picks the border color from the model's win and
 * isClickable flags and hands it to OddsCellComponent. OddsCellComponent picks the background from
 * win alone and sends taps back as the model's configuration. The test tag suffix follows
 * isClickable, so tests can tell enabled cells from disabled ones.
 */
package odds.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources3.ColorIds
import app.text.links.withTestTag
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsContainerComponentModel
import odds2.OddsConfigurationModel
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

@Composable
fun OddsCellComponent(
    model: OddsContainerComponentModel,
    clickCellAction: (OddsConfigurationModel) -> Unit,
    borderColor: Color,
    modifier: Modifier = Modifier
) {
    // Border and clip use the same rounded shape, so the background, applied after the clip, fills
    // only the area inside the rounded outline.
    Row(
        modifier = modifier
            .height(DimensionTokens.iconSizeL)
            .border(DimensionTokens.borderWidth, borderColor, RoundedCornerShape(DimensionTokens.gapSmall))
            .clip(RoundedCornerShape(DimensionTokens.gapSmall))
            .background(cellBackgroundColor(model.win))
            .then(
                if (model.isClickable) {
                    // The tag is the uniqueId plus a suffix, e.g. uniqueId "42" gives
                    // "42_CLICKABLE_TAG".
                    Modifier.withTestTag(
                        testTag = "${model.uniqueId}_CLICKABLE_TAG"
                    )
                } else {
                    // A non-clickable cell still has the clickable modifier, but with enabled
                    // false it ignores taps.
                    Modifier.withTestTag(
                        testTag = "${model.uniqueId}_NOT_CLICKABLE_TAG"
                    )
                }
            )
            .clickable(
                onClick = { clickCellAction(model.configuration) },
                enabled = model.isClickable
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This row fills the width and spreads its children apart, so the value sits 8.dp in from
        // the right edge.
        Row(
            modifier = Modifier
                .padding(end = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 6.dp),
                text = model.category,
                color = colorResource(ColorIds.oddsCategoryText),
                style = LsTheme.typography.body.small
            )
            OddsValueComponent(model.value)
        }
    }
}

@Composable
fun OddsContainerComponent(
    model: OddsContainerComponentModel,
    onClick: (OddsConfigurationModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The model is passed by position first and the modifier by position last, which matches the
    // declared parameter order.
    OddsCellComponent(
        model,
        clickCellAction = onClick,
        borderColor = cellBorderColor(model.win, isClickable = model.isClickable),
        modifier
    )
}

/**
 * The background depends only on win, so a winning cell uses the accent color whether or not it is
 * clickable.
 */
@Composable
private fun cellBackgroundColor(win: Boolean): Color {
    return if (win) {
        LsTheme.colors.accent.primary
    } else {
        LsTheme.colors.surface.cell
    }
}

@Composable
private fun cellBorderColor(win: Boolean, isClickable: Boolean): Color {
    // Win is checked first, so win=true with isClickable=false still gets the accent border, which
    // matches the accent background.
    return if (win) {
        LsTheme.colors.accent.primary
    } else if (isClickable) {
        // A clickable cell that has not won gets the strong border, and a non-clickable one gets
        // the subtle border.
        LsTheme.colors.border.strong
    } else {
        LsTheme.colors.border.subtle
    }
}
