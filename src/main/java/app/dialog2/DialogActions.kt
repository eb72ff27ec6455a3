/*
 * Lays out a dialog's action buttons, reading only the stacked orientation from the model.
 * HORIZONTAL places them in a fixed-height row, and any other orientation stacks them in a
 * centered column. Actions render in list order.
 */
package app.dialog2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DialogActions(
    // TODO topSeparator is ignored in implementation
    dialogActionsComponentModel: DialogActionsComponentModel,
    actions: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier
) {
    when (dialogActionsComponentModel.stacked) {
        StackOrientation.HORIZONTAL -> {
            // The caller's modifier comes first, so its settings apply ahead of the fixed 52dp
            // height, full width and padding.
            Row(
                modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                actions.forEach { it() }
            }
        }

        else -> {
            // Height wraps the content here, with 4dp between actions; an empty list yields just
            // the 14dp top and bottom padding.
            Column(
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                actions.forEach { it() }
            }
        }
    }
}
