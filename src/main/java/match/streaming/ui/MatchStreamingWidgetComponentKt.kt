/*
 * Stacks a streaming widget vertically: a section header, the badge row for its cells, then a
 * divider and an info sentence, each drawn only when the model provides it.
 */
package match.streaming.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.match.streaming.MatchStreamingWidgetComponentModel
import jallanix.ShowSentenceComponent
import app.ui.headers.HeadersListSectionDefaultComponent

@Composable
fun MatchStreamingWidgetComponent(
    model: MatchStreamingWidgetComponentModel,
    onCellClicked: (ComponentOnCellAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        HeadersListSectionDefaultComponent(model.header)
        // Only the row gets the click callback; the header, divider and info row get none.
        MatchStreamingRowComponent(model.cells, onCellClicked)
        model.bottomDivider?.let { DividersSeparatorComponent(it) }
        model.infoRow?.let { ShowSentenceComponent(it) }
    }
}
