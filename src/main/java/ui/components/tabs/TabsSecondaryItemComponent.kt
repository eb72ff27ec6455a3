/*
 * Draws one secondary tab as a clipped, colored, clickable box holding its title. The model's
 * isActive flag picks the background and text colors and turns clicking off. As a result, only
 * inactive tabs report a selection, passing their position and configuration to the callback.
 */
package ui.components.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import ui.theme.LsTheme
import app.model4.TabsItemComponentConfiguration as Navigation

@Composable
internal fun TabsSecondaryItemComponent(
    model: TabsSecondaryItemComponentModel,
    position: Int,
    onTabSelected: (position: Int, navigation: Navigation?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping first keeps the background and the ripple within the small shape.
    val itemModifier = modifier.clip(LsTheme.shapes.small)
    val backgroundColor = if (model.isActive) {
        LsTheme.colors.highlight.selectedTab
    } else {
        LsTheme.colors.surface.secondary
    }
    val tabModifier = itemModifier
        .background(backgroundColor)
        .withComponentTestTag(model)

    // Because it is keyed on model, position and the callback, the lambda keeps its identity
    // across recompositions until one of them changes. The configuration passed may be null.
    val onClick = remember(model, position, onTabSelected) {
        {
            onTabSelected(position, model.configuration)
        }
    }

    val clickModifier = tabModifier
        .clickableWithLsRippleEffect(
            enabled = !model.isActive,
            onClick = onClick,
        )
    val textColor = if (model.isActive) {
        LsTheme.colors.text.onAccent
    } else {
        LsTheme.colors.text.secondary
    }

    Box(
        modifier = clickModifier,
        contentAlignment = Alignment.Center
    ) {
        // Padding sits inside the clickable box, so the space around the title is tappable too.
        Text(
            text = model.title,
            modifier = Modifier.padding(LsTheme.spacings.small),
            color = textColor,
            style = LsTheme.typography.labels.primary,
        )
    }
}
