/*
 * Shows the home participant above the away participant, centered horizontally with a medium gap
 * between them. Each row gets the participant, its image model and its winner flag from
 * MatchH2HParticipantComponentModel.
 */
package dimens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HParticipantComponentModel
import components.match.AtomsMatchParticipantComponent as MatchParticipant
import ui.theme.LsTheme

@Composable
internal fun MatchH2HParticipantComponent(model: MatchH2HParticipantComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Arguments are passed by position, in the order participant, image model, winner flag,
        // for both rows.
        MatchParticipant(model.homeParticipant, model.homeParticipantImageModel, model.homeParticipantIsWinner)
        Spacer(modifier = Modifier.height(LsTheme.spacings.medium))
        MatchParticipant(model.awayParticipant, model.awayParticipantImageModel, model.awayParticipantIsWinner)
    }
}
