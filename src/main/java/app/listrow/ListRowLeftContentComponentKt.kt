/*
 * Lays out the left side of a list row: an indent spacer, then the leading content, then the
 * labels, all centered vertically in one Row. Selection changes only opacity, applied to the whole
 * row including the indent.
 */
package app.listrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import app.ui.listrow.ListRowLabelsComponent
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel

@Composable
fun ListRowLeftContentComponent(
    model: ListRowLeftContentComponentModel,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    Row(
        modifier = modifier
            .alpha(
                alpha = if (selected) {
                    0.5f
                } else {
                    1.0f
                },
            )
            .withComponentTestTag(model),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indent width comes from the model in dp, so an indent of zero adds no offset before
        // the leading content.
        Spacer(
            modifier = Modifier.width(
                model.indent.width.dp,
            ),
        )
        ListRowLeadingContentComponent(
            model = model.leadingContent,
        )
        ListRowLabelsComponent(
            model = model.labels,
        )
    }
}
