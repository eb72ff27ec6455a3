/*
 * Lays out one participant line of a match at a fixed height, left to right: optional image, name,
 * score, then red-card and indication extras. The caller passes minMarginStart so that a name
 * without an image can line up with names that follow an image.
 */
package ui.components.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.MatchParticipantComponentModel
import app.ui.dimens4.AssetsBoundingBoxComponent
import ui.theme.LsTheme as AppTheme

@Composable
fun MatchParticipantComponent(
    model: MatchParticipantComponentModel,
    minMarginStart: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.height(MatchParticipantDimens.height),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An image is followed by a standard gap. Without an image, a named participant gets an
        // empty minMarginStart dp gap plus the standard gap, so 24 gives 24dp plus standard
        // spacing. A nameless participant without an image gets no leading space.
        model.image?.let { assetsModel ->
            AssetsBoundingBoxComponent(
                assetsModel,
            )
            Spacer(modifier = Modifier.width(AppTheme.spacings.standard))
        } ?: if (minMarginStart > 0 && model.name != null) {
            // Keeps names aligned with participants that do have an image
            Spacer(modifier = Modifier.width(minMarginStart.dp))
            Spacer(modifier = Modifier.width(AppTheme.spacings.standard))
        } else Unit
        model.name?.let {
            // weight(1F, false) lets a long name shrink and ellipsize on one line instead of
            // pushing the score and extras out of the row. Winners get the strong style, and LIVE
            // status gets the live color.
            Text(
                modifier = Modifier.weight(1F, false),
                text = it,
                style = if (model.isWinner) AppTheme.typography.body
                    .strong else AppTheme.typography.body.regular,
                color = if (model.status == MatchParticipantComponentModel.Status.LIVE) {
                    AppTheme.colors.content.live
                } else {
                    AppTheme.colors.content.primary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        model.score?.let { score ->
            if (!model.name.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(AppTheme.spacings.compact))
            }
            // The score is secondary-colored only when the name is null; otherwise the null falls
            // through to neutral. The compact spacer before the score is skipped for a null or
            // empty name.
            Text(
                text = score,
                color = (if (model.name == null) {
                    AppTheme.colors.content.secondary
                } else {
                    null
                }) ?: AppTheme.colors.content.neutral,
                style = AppTheme.typography.body.regular
            )
        }
        model.redCards?.let {
            MatchAdditionalComponent(it)
        }
        model.indication?.let {
            MatchIndicationComponent(it)
        }

    }
}
