/*
 * Draws an incident's participants as a centered row of incident items with an optional rating
 * badge under it, pulled up to overlap the row. Within the row, earlier items are layered above
 * later ones. Each entry in the model's incidents must be a MatchLorreLixComponentModel, or the
 * cast throws during composition.
 */
package app.incident.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.badges.BadgesRatingComponent
import app.ui.dimen.MatchLorreLixComponent
import eu.ralravik.multiplatform.components.incident.IncidentParticipantsMatchComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import match.incident.SpacingDefaults

@Composable
fun IncidentParticipantsMatchComponent(
    model: IncidentParticipantsMatchComponentModel,
    modifier: Modifier = Modifier
) {
    // The negative spacing of -4.dp moves the rating badge up, so it overlaps the bottom of the
    // row by 4 dp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            -4.dp,
            Alignment.Top
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Item n gets zIndex -n, so with three incidents the z-indices are 0, -1 and -2, and the
        // first one is drawn on top.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                SpacingDefaults.spacing.dp,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each following incident is drawn beneath the previous one
            model.incidents.forEachIndexed { index, matchIncidentModel ->
                MatchLorreLixComponent(
                    model = matchIncidentModel as MatchLorreLixComponentModel,
                    modifier = Modifier.zIndex(index.times(-1).toFloat())
                )
            }
        }

        // When the rating is null, only the row is drawn.
        model.rating?.let {
            BadgesRatingComponent(model = it)
        }
    }
}
