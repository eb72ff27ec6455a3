/*
 * Picks what to draw from the TeamLogo subtype and takes every colour from Config.theme when it
 * composes, so a theme change recolours the cells. It keeps no state of its own. The caller's
 * modifier goes to the icon or text, with a fixed 12 dp size added for the icon.
 */
package event

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import config.Config
import participant.TeamLogo
import valvano.components.model.colorResource

/**
 * One side's line of an event-list result column: nothing, its icon (the serve icon), or its text
 * in the colour of its role, bold when highlighted.
 */
@Composable
fun MatchEventContent(model: TeamLogo, modifier: Modifier = Modifier) {
    // The empty case emits nothing, so the modifier is dropped and the cell takes no space.
    when (model) {
        is TeamLogo.EmptyTeamLogo -> Unit
        is TeamLogo.RemoteTeamLogo -> Icon(
            painter = painterResource(model.icon.drawableId),
            contentDescription = null,
            modifier = modifier.size(12.dp),
            tint = colorResource(Config.theme.colors().scoring())
        )
        is TeamLogo.TeamParticipant -> Text(
            text = model.text,
            modifier = modifier,
            color = colorResource(
                when (model.role) {
                    // LIVE text uses the same scoring colour as the icon tint, so a live score
                    // matches the serve icon beside it.
                    TeamLogo.TeamParticipant.ParticipantRole.LIVE -> Config.theme.colors().scoring()
                    TeamLogo.TeamParticipant.ParticipantRole.PRIMARY -> Config.theme.colors().primaryTextColor
                    TeamLogo.TeamParticipant.ParticipantRole.SUPPORT -> Config.theme.colors().dimmed()
                }
            ),
            fontWeight = if (model.highlighted) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1
        )
    }
}
