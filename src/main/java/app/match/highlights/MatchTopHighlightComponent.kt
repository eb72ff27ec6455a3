/*
 * Renders a tappable card for a match highlight: a thumbnail, with a play icon drawn over it when
 * one is given, and beside it a title and a subtitle. MatchTopHighlightComponent builds the
 * rounded, themed container and the image stack, then passes the same model to TopHighlightContent
 * for the text column. All spacing, colour, shape and typography values are read inside an LsTheme
 * block.
 */
package app.match.highlights

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import color.resolveColor
import ui.tokens.DimensionTokens
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import image.Image
import modifiers.clickableComponent
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import placeholders.ThumbnailPlaceholder
import app.resources3.DimenIds
import tokens.ResourceTokens
import ui.theme.LsTheme

/**
 * The onClick callback is attached to the whole card, not to the image or the text alone.
 */
@Composable
fun MatchTopHighlightComponent(
    model: MatchTopHighlightComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        // Modifier order matters here. The first horizontal padding comes before the clip and
        // background, so it acts as an outer margin that stays unfilled. The second padding comes
        // after the clip, background and click modifier, so it insets the content inside the
        // rounded container and inside the area those modifiers cover.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = DimensionTokens.minHeight)
                .padding(horizontal = LsTheme.spacings.horizontal)
                .clip(RoundedCornerShape(dimensionResource(DimenIds.cornerRadius)))
                .background(color = LsTheme.colors.background.container)
                .clickableComponent(onClick = onClick)
                .withComponentTestTag(model)
                .padding(
                    start = LsTheme.spacings.inset,
                    top = LsTheme.spacings.inset,
                    end = LsTheme.spacings.insetEnd,
                    bottom = LsTheme.spacings.inset,
                )
                .semantics { testTag = "MatchTopHighlight" },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Box stacks its children in order, so the play icon is drawn on top of the
                // thumbnail and centred over it.
                Box(contentAlignment = Alignment.Center) {
                    // The thumbnail's height is the same contentHeight that TopHighlightContent
                    // uses, which keeps the image and the text column the same height.
                    Image(
                        source = model.image,
                        toWidth = DimensionTokens.imageWidth,
                        modifier = Modifier
                            .width(DimensionTokens.imageWidth)
                            .height(DimensionTokens.contentHeight)
                            .clip(LsTheme.shapes.image)
                            .withTestTag(MatchTopHighlightTestTags.MATCH_TOP_HIGHLIGHT_IMAGE)
                            .background(color = LsTheme.colors.background.image),
                        placeholder = ThumbnailPlaceholder,
                        placeholderSize = 32.dp,
                        placeholderTint = resolveColor(ResourceTokens.instance.colors.placeholderTint),
                        useCircularBackground = false,
                    )
                    // Copying the property into a local value lets the null check below smart-cast
                    // it for painterResource.
                    val playImage = model.playIcon
                    // The requiredSize modifier fixes the icon at 40dp, even if the parent's
                    // constraints are smaller.
                    if (null != playImage) Image(
                        painter = painterResource(playImage),
                        contentDescription = "MatchHighlightPlayImage",
                        modifier = Modifier.requiredSize(size = 40.dp),
                    )
                }
                TopHighlightContent(model = model)
            }
        }
    }
}

@Composable
private fun TopHighlightContent(model: MatchTopHighlightComponentModel) {
    // The column has a fixed height and centres its children vertically, so short text sits in the
    // middle beside the image. Text that needs more than that height is cut off.
    Column(
        modifier = Modifier.height(DimensionTokens.contentHeight)
            .padding(start = LsTheme.spacings.horizontal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // ifBlank maps an empty or whitespace-only title, for example "  ", to null. The let block
        // is then skipped, so no empty Text takes up space.
        model.title.ifBlank { null }?.let {
            val typography = LsTheme.typography
            Text(
                text = it,
                color = LsTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = typography.title.highlight,
            )
        }
        // A blank subtitle is skipped in the same way. Otherwise the subtitle is limited to one
        // ellipsized line, while the title above may use up to four lines.
        model.subtitle.ifBlank { null }?.let {
            val typography = LsTheme.typography
            Text(
                text = it,
                color = LsTheme.colors.text.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body.highlight,
            )
        }
    }
}
