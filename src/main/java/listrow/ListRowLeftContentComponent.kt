/*
 * Places the leading content and labels side by side, centred vertically. The row gets a start
 * inset from the model's padding value in dp and a test tag derived from the model.
 */
package listrow

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.utils.extensions.testTag

@Composable
fun ListRowLeftContentComponent(model: ListRowLeftContentModel, modifier: Modifier = Modifier) {
    Row(
        modifier
            .padding(start = model.padding.start.dp)
            .testTag(model),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ListRowLeadingContentComponent(model.leadingContent)
        ListRowLabelsComponent(model.labels)
    }
}
