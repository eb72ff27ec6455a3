/*
 * Draws one tertiary tab as a shape-clipped box with the title centred in it. When model.isActive
 * is true, the box is filled with the accent colour, its clicks are disabled and the title uses
 * the primary content colour. An inactive tab has no fill, secondary text and clicks enabled. A
 * click passes the item's index and model.configuration to onTabSelected. A full-size inner Box
 * under the text repeats the active fill and the click handling of the outer box.
 */
package ui.tabs.tertiary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import app.text.links.clickableWithLsRippleEffect as componentClickable
import app.text.links.withComponentTestTag
import ui.theme.LsTheme

@Composable
fun TabsTertiaryItemComponent(
    model: TabsTertiaryItemComponentModel,
    index: Int,
    onTabSelected: (Int, Any?) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Width and height come from the children's largest intrinsic size, but are never narrower
    // than the large spacing. The clip comes before background and click, so both the fill and the
    // ripple follow the medium shape.
    val baseModifier = modifier
        .defaultMinSize(minWidth = LsTheme.spacings.large)
        .height(IntrinsicSize.Max)
        .width(IntrinsicSize.Max)
        .clip(LsTheme.shapes.medium)

    // With Color.Unspecified, the background modifier draws no fill, so an inactive tab shows
    // whatever is behind it.
    val selectedBackgroundColor = if (model.isActive) {
        LsTheme.colors.accent.primary
    } else {
        Color.Unspecified
    }

    Box(
        modifier = baseModifier
            .background(selectedBackgroundColor)
            .componentClickable(
                enabled = !model.isActive,
                onClick = { onTabSelected(index, model.configuration) },
            )
            .withComponentTestTag(model),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxSize stretches this box to the outer box's size, and it is declared before Text,
        // so it is drawn under the label.
        val indicatorModifier = Modifier.fillMaxSize()
        val activeIndicatorModifier = if (model.isActive) {
            indicatorModifier.background(LsTheme.colors.accent.primary)
        } else {
            indicatorModifier
        }
        Box(
            modifier = activeIndicatorModifier
                .clickable(enabled = !model.isActive) {
                    onTabSelected(index, model.configuration)
                }
        )
        Text(
            text = model.title,
            modifier = Modifier.padding(LsTheme.spacings.small),
            style = LsTheme.typography.label.medium,
            color = if (model.isActive) {
                // Active tabs use the primary content colour and inactive ones the secondary, on
                // top of the accent fill or no fill.
                LsTheme.colors.content.primary
            } else {
                LsTheme.colors.content.secondary
            },
        )
    }
}
