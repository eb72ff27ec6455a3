/*
 * Draws one clickable table row for a team member: an optional flag image followed by the name on
 * a single line. Clicking anywhere in the row passes the model's id to onRowClicked. Test tags on
 * the row and the flag let UI tests find them.
 */
package ui.tableparticipant

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.table.TableParticipantResultTeamMemberComponentModel
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withTestTag
import ui.theme.LsTheme

@Composable
fun TableParticipantResultTeamMemberComponent(
    model: TableParticipantResultTeamMemberComponentModel,
    onRowClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click ripple comes before the horizontal padding, so the tap area covers the full row
    // width, including the 16dp side insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(34.dp)
            .clickableWithLsRippleEffect {
                onRowClicked(model.id)
            }
            .padding(horizontal = 16.dp)
            .withTestTag(testTag = "TABLE_PARTICIPANT_RESULT_TEAM_MEMBER_COMPONENT"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no flag, the image and its 4dp end gap are left out, so the name starts at the
        // row's padding edge.
        model.flag?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(20.dp)
                    .withTestTag(testTag = "COUNTRY_FLAG"),
            )
        }
        // One line with an ellipsis keeps long names inside the fixed 34dp row height.
        Text(
            text = model.name,
            color = LsTheme.colors.content.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LsTheme.typography.body.small,
        )
    }
}
