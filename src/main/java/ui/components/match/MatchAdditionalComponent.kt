/*
 * Draws one extra marker beside a match, picked by the model's subtype. The public composable
 * places it at the top start of a box, and RedCards lays a stretched red-card image under the card
 * count, centred in a fixed-size box.
 */
package ui.components.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import resources.toDrawableRes
import eu.ralravik.multiplatform.components.match.MatchAdditionalComponentModel
import resources.Resources
import ui.theme.LsTheme

@Composable
fun MatchAdditionalComponent(
    model: MatchAdditionalComponentModel,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Only the RedCards case is drawn; any other model value leaves the box empty.
        when (model) {
            is MatchAdditionalComponentModel.RedCards -> RedCards(model)
        }
    }
}

@Composable
private fun RedCards(cards: MatchAdditionalComponentModel.RedCards) {
    // The fixed width and height bound the image, so FillBounds stretches it to exactly this size
    // whatever the drawable's own proportions.
    Box(
        Modifier
            .padding(
                start = LsTheme.spacings.redCardStart,
            )
            .size(RedCardDimens.width, LsTheme.spacings.redCardHeight),
        Alignment.Center,
    ) {
        Image(
            painter = painterResource(Resources.images.redCard.toDrawableRes()),
            contentDescription = "RedCardImage",
            contentScale = ContentScale.FillBounds,
        )
        // Drawn after the Image in the same Box, so the count sits on top of the card, centred.
        Text(
            cards.textCount,
            color = LsTheme.colors.text.redCards,
            style = LsTheme.typography.body.regular,
        )
    }
}
