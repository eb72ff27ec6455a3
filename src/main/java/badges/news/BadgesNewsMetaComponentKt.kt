/*
 * Renders a news-meta badge as one line of text on a colored, shape-clipped background.
 * BadgesNewsMetaComponent asks getColors for a background and text color picked by the model's
 * kind, then applies them to a Box and its Text. Both functions read LsTheme, so they must run
 * inside a composition.
 */
package badges.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import app.text.links.withComponentTestTag
import app.resources3.DimenIds
import ui.theme.LsTheme
import ui.theme.badge

@Composable
internal fun BadgesNewsMetaComponent(model: BadgesNewsMetaComponentModel, modifier: Modifier = Modifier) {
    // The pair holds the background color first and the text color second, as getColors builds it.
    val components = getColors(model.kind)
    val colorBackground = components.first
    val colorContent = components.second

    // The clip comes before the background so the fill follows the badge shape rather than the
    // full rectangle.
    Box(
        modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .clip(shape = LsTheme.shapes.badge)
                .background(color = colorBackground)
                .withComponentTestTag(model),
        contentAlignment = Alignment.Center
    ) {
        // Text stays on one line and is cut with an ellipsis. Vertical padding is zero, so the
        // text style sets the badge height.
        Text(
            text = model.text,
            modifier = Modifier.padding(horizontal = dimensionResource(DimenIds.badgePaddingHorizontal), vertical = 0.dp),
            color = colorContent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LsTheme.typography.badge.newsMeta
        )
    }
}

@Composable
fun getColors(kind: BadgesNewsMetaComponentModel.Kind): kotlin.Pair<Color, Color> {
    val colors = LsTheme.colors.badge

    // The when is the return value, so every Kind value needs a branch here.
    return when (kind) {
        BadgesNewsMetaComponentModel.Kind.CONTENT -> {
            (colors.contentBackground to colors.contentText)
        }
        BadgesNewsMetaComponentModel.Kind.UPDATED -> {
            colors.updatedBackground to colors.updatedText
        }
    }
}
