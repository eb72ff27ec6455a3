/*
 * Renders one ranked row of a player statistics table: an order cell, a player cell and a
 * statistic value, with a divider below. The row reads everything from its model's getters.
 * Tapping anywhere on the row calls rowClick with the player's playerId.
 */
package Rz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import separator.SeparatorComponent as DividerComponent
import components.utils.extensions.clickableWithRippleEffect
import components.utils.extensions.testTag
import app.evreria.TableOrderComponent
import app.soltaren.TableParticipantPlayerComponent

@Composable
fun TablePlayerStatisticsRankedComponent(model: TablePlayerStatisticsRankedComponentModel, rowClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to this Row, not the outer Column. The test tag, the
        // click ripple and the padding therefore cover only the row, and the divider stays outside
        // the clickable area.
        Row(
            modifier = modifier.testTag(model)
                .fillMaxWidth()
                .clickableWithRippleEffect { rowClick(model.getPlayer().playerId) }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TableOrderComponent(model.getOrder())
            // weight(1f) gives the player cell all leftover width, so the order and value cells
            // keep their own sizes at the edges.
            TableParticipantPlayerComponent(model.getPlayer(), Modifier.weight(1.0f))
            TablePlayerStatisticsValueComponent(model.getStats())
        }
        DividerComponent(model = model.getDivider())
    }
}
