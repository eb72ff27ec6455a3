/*
 * Draws the Colombia variant of the odds gambling block: a full-width strip in the component
 * color, with a model-driven gap on top, holding an outlined card with a decorative icon followed
 * by the model's title. All sizes, colors, shapes and text styles come from the shared theme.
 */
package app.jallanix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import app.feature.ResourceIds
import ui.theme.LsTheme
import ui.theme.card

/**
 * Reads only topPadding and gamblingTitle from the model; everything else comes from the theme and
 * the icon resource.
 */
@Composable
fun RenderColombia(
    model: MatchOddsJallaNixComponentModel.Colombia,
    modifier: Modifier = Modifier,
) {
    // Background is set before the paddings, so the component color also fills the outer gaps. The
    // raw value of topPadding is used as dp, so a value of 8 gives an 8.dp gap above the card,
    // while the bottom gap is always the theme's contentPadding.
    Box(
        modifier = modifier
            .background(LsTheme.colors.backgrounds.component)
            .fillMaxWidth()
            .padding(horizontal = LsTheme.spacings.contentPadding)
            .padding(
                top = model.topPadding.value.dp,
                bottom = LsTheme.spacings.contentPadding,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Border and clip come before the inner padding, so the outline sits on the card's outer
        // edge and the padding lies inside it. Both use the same card shape, so the clipped area
        // matches the outline.
        Row(
            modifier = Modifier
                .border(
                    width = LsTheme.spacings.borderWidth,
                    color = LsTheme.colors.borders.outline,
                    shape = LsTheme.shapes.card,
                )
                .clip(LsTheme.shapes.card)
                .fillMaxWidth()
                .padding(
                    horizontal = LsTheme.spacings.contentPadding,
                    vertical = LsTheme.spacings.itemSpacing,
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = LsTheme.spacings.itemSpacing,
                alignment = Alignment.Start,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services;
            // it is sized square to the theme's iconSize.
            Image(
                painter = painterResource(id = ResourceIds.jallaNixColombiaIcon),
                contentDescription = null,
                modifier = Modifier.size(LsTheme.spacings.iconSize),
            )
            // The Row centers the title vertically against the icon, and because the Text has no
            // weight it wraps within the width left after the icon.
            Text(
                text = model.gamblingTitle,
                color = LsTheme.colors.texts.primary,
                style = LsTheme.typography.text.regular,
            )
        }
    }
}
