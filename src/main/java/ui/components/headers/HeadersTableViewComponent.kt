/*
 * Draws a table header as one full-width strip with two groups of items. Items in the model's
 * start group fill the leftover width from the left, and items in the end group sit against the
 * right edge. Both groups draw each item with TableHeaderItem using the model's shared style.
 * Height and background come from the theme, and the end inset comes from the model.
 */
package ui.components.headers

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
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import app.text.links.withComponentTestTag
import ui.tableheader.TableHeaderItem
import ui.theme.LsTheme

@Composable
fun HeadersTableViewComponent(model: HeadersTableViewComponentModel, modifier: Modifier = Modifier) {
    // The end padding is a plain number in the model, turned into dp here; it comes after
    // background, so the header colour still fills the inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = LsTheme.colors.background.tableHeader)
            .height(LsTheme.spacings.tableHeaderHeight)
            .padding(end = model.padding.end.dp)
            .withComponentTestTag(model),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // weight(1f) gives this row all width left after the end group is measured, which pushes
        // the end group to the right edge.
        Row(
            modifier = Modifier
                .weight(1f),
        ) {
            model.startItems.forEach {
                TableHeaderItem(model = it, style = model.style)
            }
        }

        // Without a weight this row is only as wide as its items.
        Row(
            horizontalArrangement = Arrangement.End,
        ) {
            model.endItems.forEach {
                TableHeaderItem(model = it, style = model.style)
            }
        }
    }
}
