/*
 * Draws a tappable match-highlight row: a thumbnail with a play icon on top, then a text block,
 * then an optional participant image on the right. matchHighlightComponent applies the theme, the
 * click handling, the padding and the test tags, and fixes the inner row's height. The thumbnail
 * is drawn by matchHighlightImage. matchHighlightContent splits the remaining width between
 * matchHighlightContentBody and the optional participant image. All three helpers read their
 * values from the same MatchHighlightComponentModel.
 */
package app.match.highlights

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.dp
import app.image.DefaultImageOptions
import app.incident.IncidentCommentaryComponent
import app.resources3.DimenIds
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import app.loader.renderImageSource
import app.ui.dimens4.AssetsBoundingBoxComponent
import eu.ralravik.multiplatform.components.match.MatchHighlightComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

@Suppress("WRONG_MULTIPLE_TOP_LEVEL_DECLARATIONS")
@Composable
fun matchHighlightComponent(
    model: MatchHighlightComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = LsTheme {
    // Inside with(model), `this` refers to the model, so withComponentTestTag(this) below receives
    // the model itself.
    with(model) {
        // Clickable comes before padding in the modifier chain, so the ripple and the tap area
        // cover the padded edges too.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier.fillMaxWidth()
                .wrapContentHeight()
                .clickableWithLsRippleEffect(onClick = onClick)
                .withComponentTestTag(this)
                .padding(
                    start = dimensionResource(DimenIds.horizontalPadding),
                    top = dimensionResource(DimenIds.verticalPadding),
                    end = dimensionResource(DimenIds.horizontalPadding),
                    bottom = dimensionResource(DimenIds.verticalPadding),
                )
                .semantics {
                    // UI tests can find the whole row by the tag "MatchHighlight".
                    testTag = "MatchHighlight"
                }
        ) {
            // The fixed height of DimensionTokens.buttonHeight matches the thumbnail's height.
            // Taller text is bounded by this row rather than making it grow.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth().height(DimensionTokens.buttonHeight),
            ) {
                matchHighlightImage(image = image, playImage = playImage)
                // Placed after the thumbnail, the content only gets the width the thumbnail leaves
                // over.
                matchHighlightContent(model = model)
            }
        }
    }
}

@Suppress("WRONG_MULTIPLE_TOP_LEVEL_DECLARATIONS")
@Composable
private fun matchHighlightContent(model: MatchHighlightComponentModel) {
    with(model) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // weight(1f) only exists in RowScope, so it is built here and passed down. The body
            // takes the width left after the participant image has been measured, which keeps that
            // image pinned to the end.
            matchHighlightContentBody(model = model, modifier = Modifier.weight(1f))
            // With no participant image, the body's weight lets it fill the whole row.
            participantImage?.let {
                AssetsBoundingBoxComponent(model = it)
            }
        }
    }
}

@Suppress("WRONG_MULTIPLE_TOP_LEVEL_DECLARATIONS")
@Composable
private fun matchHighlightContentBody(
    model: MatchHighlightComponentModel,
    modifier: Modifier = Modifier,
) {
    with(model) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.then(Modifier.padding(start = dimensionResource(DimenIds.bodyPadding))),
        ) {
            // A null time still produces an empty Text, so the title row's vertical position stays
            // the same.
            Text(
                text = time ?: "",
                color = LsTheme.colors.text.secondary,
                style = LsTheme.typography.body.primary,
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(DimenIds.spacing)),
            ) {
                // The incident icon is optional; without it, the title starts the row.
                incidentResource?.let {
                    IncidentCommentaryComponent(it)
                }
                // A blank title draws nothing at all. When a title is shown, its start padding
                // applies even if there is no incident icon before it.
                title.takeUnless { it.isBlank() }?.let { value ->
                    Text(
                        text = value,
                        modifier = Modifier.padding(start = dimensionResource(DimenIds.spacing)),
                        color = LsTheme.colors.text.primary,
                        maxLines = 1,
                        style = LsTheme.typography.body.secondary,
                    )
                }
            }

            // A null subtitle renders as an empty, single-line Text, just like a null time.
            Text(
                text = subtitle ?: "",
                modifier = Modifier.padding(top = dimensionResource(DimenIds.spacing)),
                color = LsTheme.colors.text.primary,
                maxLines = 1,
                style = LsTheme.typography.body.primary,
            )
        }
    }
}

@Suppress("WRONG_MULTIPLE_TOP_LEVEL_DECLARATIONS")
@Composable
private fun matchHighlightImage(
    image: ImageSource,
    @DrawableRes playImage: Int
) {
    // Box stacks its children in order, so the play icon drawn second sits centred on top of the
    // thumbnail.
    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The clip comes before the background, so the fill colour stays inside the rounded
        // corners and shows while the image is missing.
        image.renderImageSource(
            width = DimensionTokens.sectionHeight,
            modifier = Modifier
                .width(DimensionTokens.sectionHeight)
                .height(DimensionTokens.buttonHeight)
                .clip(RoundedCornerShape(dimensionResource(DimenIds.cornerRadius)))
                .semantics {
                    testTag = "MatchHighlightImage"
                }
                .background(LsTheme.colors.background.secondary),
            options = DefaultImageOptions,
            crossfade = false,
        )
        // The 28dp icon keeps the same size whatever the thumbnail's size. Its contentDescription
        // string is what accessibility services read out.
        Image(
            painter = painterResource(id = playImage),
            contentDescription = "MatchHighlightPlayImage",
            modifier = Modifier.size(28.dp)
        )
    }
}
