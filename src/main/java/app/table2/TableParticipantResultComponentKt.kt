/*
 * Draws one participant result row, 40 dp high and full width, on the primary surface color. An
 * optional title block fills the free width, followed in order by one cell for each value. The row
 * is clickable with a ripple and carries a test tag only when the model has a race stage id, and a
 * click passes that id to onRowClicked.
 */
package app.table2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.table.TableValueComponent
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withTestTag
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import app.table.participant.TableParticipantComponent as TableParticipantGeneralComponent
import ui.theme.LsTheme

@Composable
fun TableParticipantResultComponent(
    model: TableParticipantResultComponentModel,
    modifier: Modifier = Modifier,
    onRowClicked: (raceStageId: String) -> Unit,
) {
    Row(
        modifier = if (model.raceStageId != null) {
            Modifier
                .clickableWithLsRippleEffect {
                    // The id is read again at click time, so a null at that moment skips the
                    // callback.
                    model.raceStageId?.let {
                        onRowClicked.invoke(it)
                    }
                }
                .withTestTag("TABLE_PARTICIPANT_RESULT_COMPONENT")
        } else {
            Modifier
        }
            .fillMaxWidth()
            .height(40.dp)
            .background(LsTheme.colors.surface.primary)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        model.title?.let {
            // With no value cells the title ends 16 dp from the edge, matching its start padding.
            // Otherwise 4 dp separates it from the first value.
            val paddingEnd = if (model.values.isEmpty()) 16.dp else 4.dp
            // The weight lets the title take the width left over by the value cells, which keeps
            // those cells at the end of the row.
            TableParticipantGeneralComponent(
                model = it,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = paddingEnd,
                    )
                    .weight(1f),
            )
        }
        model.values.forEach {
            TableValueComponent(model = it)
        }
    }
}
