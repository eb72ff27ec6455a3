/*
 * Lays out one substitutions row of a lineup, with a left and a right participant cell each taking
 * an equal share of the width. A side that is missing still takes its share as an empty spacer. A
 * cell is clickable only when it carries a participant id, and clicking opens that player's page.
 */
package app.lineups.substitutions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.clickableWithLsRippleEffect
import app.text.links.conditionalParamIsNotNull
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantSubstitutionsRowComponentModel

@Composable
fun SubstitutionsRow(model: MatchLineupsParticipantSubstitutionsRowComponentModel, navigateToPlayerPage: (String) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Every cell or spacer has weight 1f, so with only the right side present the left half
        // stays blank and the right cell does not stretch to full width.
        model.leftContent?.let {
            MatchLineupsParticipantSubstitutionsRowContentComponent(
                model = it,
                modifier = conditionalParamIsNotNull(
                    modifier = Modifier.weight(1f),
                    param = it.configuration?.participantId
                ) { clickableWithLsRippleEffect { navigateToPlayerPage(it) } }
                    .padding(start = LsTheme.spacings.contentPadding, end = LsTheme.spacings.contentEndPadding, top = LsTheme.spacings.contentPadding, bottom = LsTheme.spacings.contentPadding)
            )
        } ?: Spacer(modifier = Modifier.weight(1f))
        // Mirrors the left side. When both sides are null, two spacers fill the row.
        model.rightContent?.let {
            MatchLineupsParticipantSubstitutionsRowContentComponent(
                model = it,
                modifier = conditionalParamIsNotNull(
                    modifier = Modifier.weight(1f),
                    param = it.configuration?.participantId
                ) { clickableWithLsRippleEffect { navigateToPlayerPage(it) } }
                    .padding(start = LsTheme.spacings.contentPadding, end = LsTheme.spacings.contentEndPadding, top = LsTheme.spacings.contentPadding, bottom = LsTheme.spacings.contentPadding)
            )
        } ?: Spacer(modifier = Modifier.weight(1f))
    }
}
