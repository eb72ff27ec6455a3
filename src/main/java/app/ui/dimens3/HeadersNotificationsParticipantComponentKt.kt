/*
 * Renders a notification header participant as a horizontally padded, centred column: one image or
 * a pair of images chosen from the model's participant variant, a small vertical gap, then the
 * participant name on one line. The entry point passes the image part to one of two private
 * helpers, and each helper hands its asset models straight to ImageWithPlaceholder.
 */
package app.ui.dimens3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import app.ui.dimens4.AssetsContainerComponent as ImageWithPlaceholder
import ui.tokens.DimensionTokens
import ui.theme.LsTheme as AppTheme

import eu.ralravik.multiplatform.components.headers.match.notification.HeadersNotificationsParticipantComponentModel
import eu.ralravik.multiplatform.components.headers.match.notification.HeadersNotificationsParticipantComponentModel.ParticipantVariant

@Composable
fun HeadersNotificationsParticipant(
    componentModel: HeadersNotificationsParticipantComponentModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = DimensionTokens.spacingMd),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The variant is matched by type, so a Single draws one image and a Double draws two side
        // by side, while the name below is shared by both.
        when (val variant = componentModel.participant) {
            is ParticipantVariant.Single -> SingleParticipantContent(variant)
            is ParticipantVariant.Double -> DoubleParticipantContent(variant)
        }

        Spacer(modifier = Modifier.height(DimensionTokens.gapXxs))

        // With maxLines 1 and overflow Visible, a long name is not cut off with an ellipsis and
        // may draw past its bounds.
        Text(
            text = componentModel.name,
            style = AppTheme.typography.body.regular,
            overflow = TextOverflow.Visible,
            maxLines = 1,
        )
    }
}

@Composable
private fun SingleParticipantContent(asset: ParticipantVariant.Single) {
    ImageWithPlaceholder(
        model = asset.asset,
    )
}

@Composable
private fun DoubleParticipantContent(assets: ParticipantVariant.Double) {
    Row(
        horizontalArrangement = Arrangement.Center,
    ) {
        ImageWithPlaceholder(
            model = assets.assetFirst,
        )
        // The fixed spacing2xs gap separates the two images, and the Row centres the pair as a
        // whole.
        Spacer(modifier = Modifier.width(DimensionTokens.spacing2xs))
        ImageWithPlaceholder(
            model = assets.assetSecond,
        )
    }
}
