/*
 * Renders a match info box as centred text on a rounded background, with colours and text style
 * picked from the model's style. resolveColors maps each of the four styles to LsTheme values.
 * MatchInfoBoxComponent applies those values and tags the text via withComponentTestTag(model).
 */
package ui.infobox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel
import ui.theme.LsTheme

/**
 * Used as the corner radius of the background, not as spacing.
 */
private val SPACING_SMALL = 4.dp
private val SPACING_LARGE = 12.dp
private val SPACING_MEDIUM = 5.dp

@Composable
fun MatchInfoBoxComponent(
    model: MatchInfoBoxComponentModel,
    modifier: Modifier = Modifier,
) {
    val colors = resolveColors(model.style)
    // Background comes before padding, so the coloured area includes the 12dp by 5dp inner padding
    // around the text.
    Text(
        text = model.text,
        modifier = modifier
            .background(
                color = colors.background,
                shape = RoundedCornerShape(SPACING_SMALL),
            )
            .padding(horizontal = SPACING_LARGE, vertical = SPACING_MEDIUM)
            .withComponentTestTag(model),
        color = colors.content,
        textAlign = TextAlign.Center,
        style = colors.textStyle,
    )
}

/**
 * Reads LsTheme, so it must run inside composition; as a when expression it must cover every
 * style.
 */
@Composable
private fun resolveColors(style: MatchInfoBoxComponentModel.Style): InfoBoxColors = when (style) {
    MatchInfoBoxComponentModel.Style.PRIMARY -> {
        InfoBoxColors(
            background = LsTheme.colors.highlights.primary,
            content = LsTheme.colors.text.primary,
            textStyle = LsTheme.typography.badge.emphasized,
        )
    }
    MatchInfoBoxComponentModel.Style.SECONDARY -> {
        InfoBoxColors(
            background = LsTheme.colors.highlights.selectedTab,
            content = LsTheme.colors.text.primary,
            textStyle = LsTheme.typography.badge.regular,
        )
    }
    // TERTIARY alone uses the secondary text colour.
    MatchInfoBoxComponentModel.Style.TERTIARY -> {
        InfoBoxColors(
            background = LsTheme.colors.highlights.winning,
            content = LsTheme.colors.text.secondary,
            textStyle = LsTheme.typography.badge.regular,
        )
    }
    MatchInfoBoxComponentModel.Style.SUBTLE -> {
        InfoBoxColors(
            background = LsTheme.colors.surface.secondary,
            content = LsTheme.colors.text.primary,
            textStyle = LsTheme.typography.badge.emphasized,
        )
    }
}
