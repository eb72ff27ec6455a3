/*
 * Draws a full player statistics row at the theme row height: a participant cell that fills the
 * free width, a gap, then the value cells. Tapping the row passes the participant id from the
 * model configuration to onPlayerRowClick.
 */
package components.table

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.table.playerStatistics.TablePlayerStatisticsRowComponentModel
import app.table.participant.TableParticipantComponent as TableParticipantGeneralComponent
import app.text.links.withComponentTestTag as testTag
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import ui.theme.LsTheme as AppTheme
import app.table.TableValueComponent

@Composable
internal fun TablePlayerStatisticsRowComponent(
    model: TablePlayerStatisticsRowComponentModel,
    modifier: Modifier = Modifier,
    onPlayerRowClick: (String) -> Unit
) {

    Row(
        modifier = modifier
            .clickable {
                // A null configuration or participantId makes the tap do nothing, though the row
                // still reacts as clickable.
                model.configuration?.participantId?.let {
                    onPlayerRowClick(it)
                }
            }
            .fillMaxWidth()
            .height(AppTheme.spacing.rowHeight)
            .padding(
                start = AppTheme.spacing.horizontalPadding,
            )
            .testTag(model),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f gives the participant cell whatever width the spacer and value cells leave.
        TableParticipantGeneralComponent(
            modifier = Modifier
                .weight(1f),
            model = model.participant,
        )

        Spacer(
            modifier = Modifier.width(AppTheme.spacing.columnGap)
        )
        // Values other than TableValueComponentModel are dropped. The kept ones render in list
        // order at the right end, with no end padding.
        model.rightContent.filterIsInstance<TableValueComponentModel>().forEach { component ->
            TableValueComponent(
                model = component,
            )
        }
    }
}
