/*
 * Draws a full-width header row for a participant: the model's image, a medium-width gap, then the
 * title beside the optional position text. The outer row sets the header background, padding and
 * vertical centring. TextContent lays out the two texts and clips each one to a single line with
 * an ellipsis.
 */
package app.ui.dimens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import ui.theme.LsTheme

@Composable
fun HeadersParticipantInfoComponent(
    model: HeadersParticipantInfoComponentModel,
    modifier: Modifier = Modifier
) {
    // The background is applied before the padding, so the header colour also fills the padded
    // area around the content.
    Row(
        modifier = modifier.fillMaxWidth()
            .background(
                color = LsTheme.colors.backgrounds.header
            )
            .padding(horizontal = Dp(Dimens.largeSpacing), vertical = Dp(Dimens.smallSpacing)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AssetsContainerComponent(model = model.image)

        Spacer(modifier = Modifier.width(Dp(Dimens.mediumSpacing)))

        TextContent(
            text = model.title,
            secondaryText = model.positionText,
        )
    }
}

@Composable
private fun TextContent(
    text: String,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
) {
    // The secondary text is unweighted, so the Row measures it first at its full width. The
    // weighted title gets whatever width is left and is the text that ellipsizes when both do not
    // fit.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The title only takes the width it needs, so the secondary text stays next to it.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            style = LsTheme.typography.header.title,
            color = LsTheme.colors.texts.header,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // With a null secondaryText no second Text is emitted, and the title is the row's only
        // child.
        secondaryText?.let {
            Text(
                text = it,
                style = LsTheme.typography.header.position,
                color = LsTheme.colors.texts.header,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
