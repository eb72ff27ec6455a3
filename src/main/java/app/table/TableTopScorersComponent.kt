/*
 * Draws one clickable top-scorer table row. An inner row takes all leftover width and holds the
 * order cell and the participant. A fixed gap and the value cells then sit at the right edge. When
 * the model is active, the whole row gets the highlight background. A tap anywhere on the row
 * passes the participant id to onPlayerClick.
 */
package app.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.table.TableTopScorersComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import layout.TableParticipantPlayerComponent
import ui.theme.LsTheme

@Composable
fun TableTopScorersComponent(
    model: TableTopScorersComponentModel,
    modifier: Modifier = Modifier,
    onPlayerClick: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .let {
                // The background is added only for the active row; for any other row the caller's
                // modifier passes through unchanged.
                if (model.isActive) {
                    it.background(color = LsTheme.colors.background.highlight)
                } else {
                    it
                }
            }
            .clickable { onPlayerClick(model.participant.`id`) }.withComponentTestTag(model),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes this row absorb whatever width the spacer and value cells leave, which
        // keeps the values pushed to the right.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every row sizes the order cell to the avatar width, so the order column lines up
            // from row to row whatever the order text is.
            TableOrderComponent(model.order, modifier = Modifier.width(AvatarImage.avatarSize))
            TableParticipantPlayerComponent(model.participant)
        }

        Spacer(modifier = Modifier.width(LsTheme.spacings.valueGap))
        // Only entries that are TableValueComponentModel are drawn; any other kind of right
        // content is skipped with no placeholder.
        model.rightContent.forEach {
            if (it is TableValueComponentModel) {
                TableValueComponent(it)
            }
        }
    }
}
