/*
 * Draws the compact participant header as a full-width row holding a tappable participant image, a
 * fixed-width spacer, then the participant detail block. Both the image tap and the detail block's
 * subtitle tap call the same navigation callback with a string id. The row uses the theme's
 * primary background, horizontal and bottom padding from ComponentSpacing and zero top padding. It
 * also gets a test tag derived from the model.
 */
package ui.headers.participantbody

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel
import ui.headers.detail.HeadersMatchParticipantComponent
import ui.theme.LsTheme

@Composable
fun HeadersParticipantBodyCompactComponent(
    model: HeadersParticipantBodyComponentModel.CompactComponentModel,
    navigateToPlayerPage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.base.primaryBackground)
            .padding(
                start = ComponentSpacing.horizontalPadding,
                end = ComponentSpacing.horizontalPadding,
                bottom = ComponentSpacing.bottomPadding,
                top = 0.dp
            )
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null profileId becomes an empty string, so tapping the image still calls
        // navigateToPlayerPage, with an empty id.
        AssetsContainerComponent(
            model = model.participantImage,
            onClick = { navigateToPlayerPage(model.headersDetailModel.profileId ?: "") },
        )
        Spacer(modifier = Modifier.width(ComponentSpacing.spacerWidth))
        // The subtitle click is forwarded as is, so its id comes from the detail component rather
        // than from profileId here.
        HeadersMatchParticipantComponent(
            model = model.headersDetailModel,
            onSubtitleClick = navigateToPlayerPage,
            modifier = Modifier.padding(ComponentSpacing.participantPadding),
        )
    }
}
