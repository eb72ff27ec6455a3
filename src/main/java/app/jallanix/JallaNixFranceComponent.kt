/*
 * Renders the France variant as a tappable highlighted card, with centered title and subtitle on
 * the left and an icon panel on the right stretched to the height of the text. Taps go through
 * navigateToFranceUrl to the caller's navigateToUrl callback. They are enabled only while the
 * model carries a non-blank gamblingUrl.
 */
package app.jallanix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.text.links.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import app.feature.ResourceIds
import ui.theme.LsTheme
import ui.theme.card

/**
 * Passes gamblingUrl to the callback when it is non-null and does nothing otherwise. It does not
 * check for blank text; that check is left to the enabled flag on the clickable modifier in
 * RenderFrance.
 */
private fun navigateToFranceUrl(
    model: MatchOddsJallaNixComponentModel.France,
    navigateToUrl: (String) -> Unit
) {
    model.gamblingUrl?.let { url ->
        navigateToUrl(url)
    }
}

@Composable
fun RenderFrance(
    model: MatchOddsJallaNixComponentModel.France,
    navigateToUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // topPadding's raw value is read as dp, so 16 becomes 16.dp of space above the card.
    val spacingTop = model.topPadding.value.dp
    val dimens = JallaNixFranceDimens
    // Modifier order sets the tap area. The outer top, bottom and horizontal paddings come before
    // clickableWithLsRippleEffect, so they are not tappable. The highlight background with the
    // card shape and the inner padding come after it, so they lie inside the tappable area. A null
    // or blank gamblingUrl makes enabled false; for example, a URL made only of spaces turns taps
    // off.
    Row(
        modifier = modifier
            .padding(top = spacingTop, bottom = dimens.edgePadding)
            .padding(horizontal = dimens.edgePadding)
            .clickableWithLsRippleEffect(
                onClick = {
                    navigateToFranceUrl(model, navigateToUrl)
                },
                enabled = model.gamblingUrl?.isNotBlank() ?: false,
            )
            .fillMaxWidth()
            .background(LsTheme.colors.highlight.background, LsTheme.shapes.card)
            .padding(
                horizontal = dimens.contentHorizontalPadding,
                vertical = dimens.contentVerticalPadding,
            )
            // lets the icon box stretch to the height of the texts
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(
            space = LsTheme.spacings.contentPadding,
            alignment = Alignment.Start,
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // A weight of 1f with fill set to false caps the texts at the width left after the icon
        // panel without stretching them to it. A short title keeps the column narrow, while long
        // text wraps instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(weight = 1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.lineSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both lines use the highlight content color so they read on the highlight background,
            // separated by the theme's lineSpacing.
            Text(
                text = model.gamblingTitle,
                color = LsTheme.colors.highlight.content,
                style = LsTheme.typography.text.highlighted,
            )
            Text(
                text = model.gamblingSubtitle,
                color = LsTheme.colors.highlight.content,
                style = LsTheme.typography.text.regular,
            )
        }
        // fillMaxHeight fills the Row's intrinsic maximum height, so the iconContainer background
        // spans the full height of the text even when the image is shorter. The image stays pinned
        // to the top-start corner.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(LsTheme.colors.backgrounds.iconContainer),
            contentAlignment = Alignment.TopStart,
        ) {
            // The icon is decorative and has no size modifier, so it is drawn at the painter's own
            // size within the panel's constraints.
            Image(
                painter = painterResource(id = ResourceIds.jallaNixFranceIcon),
                contentDescription = null,
            )
        }
    }
}
