/*
 * Draws a lineup player tag as a tinted, shaped row with the shirt number followed by the player's
 * name. The model's size chooses between two layouts. MEDIUM gets the medium height and minimum
 * width from Dimens and the primary and highlighted text styles. Every other size gets the plain
 * values and the secondary and tertiary styles.
 */
package app.match.lineups

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import layout.FrameBuffer as ComponentSize
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsNameContainerComponentModel
import ui.theme.LsTheme as AppTheme
import ui.theme.nameContainer

@Composable
fun MatchLineupsNameContainerComponent(
    model: MatchLineupsNameContainerComponentModel,
    modifier: Modifier = Modifier,
) {
    // The remember is keyed on the model's size, so a later model with a different size
    // gets the matching layout.
    val isHorizontalLayout = remember(model.componentSize) { model.componentSize == ComponentSize.MEDIUM }
    // requiredHeight keeps the height fixed even against the parent's constraints, and widthIn
    // sets only a minimum, so longer content widens the row. Background comes before padding, so
    // the tint also covers the padded area.
    Row(
        modifier = modifier
            .requiredHeight(if (isHorizontalLayout) Dimens.heightMedium else Dimens.height)
            .widthIn(min = if (isHorizontalLayout) Dimens.minWidthMedium else Dimens.minWidth)
            .background(
                color = AppTheme.colors.backgrounds.matchParticipantBackground,
                shape = AppTheme.shapes.nameContainer,
            )
            .padding(horizontal = Dimens.horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The number takes its own text width, so where the name starts depends on how long the
        // number is.
        Text(
            text = model.number,
            color = AppTheme.colors.texts.matchListIncidents,
            textAlign = TextAlign.Center,
            style = if (isHorizontalLayout) AppTheme.typography.body.primary
            else AppTheme.typography.body.secondary,
        )
        Spacer(modifier = Modifier.width(width = Dimens.spacing))
        // The name is cut to a single line with an ellipsis when it runs past the width the row is
        // allowed.
        Text(
            text = model.playerName,
            color = AppTheme.colors.texts.matchListStatus,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (isHorizontalLayout) AppTheme.typography.body.highlighted
            else AppTheme.typography.body.tertiary,
        )
    }
}
