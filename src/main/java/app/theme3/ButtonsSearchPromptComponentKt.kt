/*
 * Draws a tappable search prompt bar: a fixed-height, rounded, surface-colored row with a search
 * icon followed by the model's hint text in the secondary content color. A tap anywhere on the bar
 * calls onClick, and the model supplies the component test tag.
 */
package app.theme3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.libs.search.model.ButtonsSearchPromptComponentModel
import app.resources.Drawables
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.unit.Dp
import ui.theme.LsTheme as AppTheme

@Composable
public fun ButtonsSearchPromptComponent(
    model: ButtonsSearchPromptComponentModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {  },
) {
    // The modifiers apply in order: clip runs before clickable and background, so both the ripple
    // and the fill follow the medium shape's corners. Padding comes after them, so the tappable
    // and filled area also covers the padded border.
    Row(
        modifier = modifier
            .height(Dp(DefaultSizes.DEFAULT_SIZE))
            .clip(AppTheme.shapes.medium)
            .clickable(
            ) { onClick() }
            .background(AppTheme.colors.surface.primary)
            .padding(AppTheme.spacings.medium)
            .withComponentTestTag(model),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the hint
        // text is announced.
        Icon(
            modifier = Modifier,
            painter = painterResource(Drawables.searchPromptIcon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(AppTheme.spacings.small))
        // fillMaxWidth lets the hint take all the width left after the icon and spacer, so long
        // hints stay start-aligned in that space.
        Text(
            text = model.hint,
            color = AppTheme.colors.content.secondary,
            style = AppTheme.typography.body.regular,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
