/*
 * Draws an odds table's header row on the table-header background. The title takes whatever width
 * the fixed odds columns leave, and each column label sits in a box of the shared OddsCellSize
 * width. This keeps every label aligned over its column. All texts use the secondary text colour
 * and the bold label style.
 */
package headercomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOddsComponentModel
import ui.theme.LsTheme

/**
 * The width of one odds column, the same as the value boxes of the odds rows beneath.
 */
object OddsCellSize {
    /**
     * Each column takes 64 dp, so with three odds columns the title cell gets the row width minus
     * 192 dp.
     */
    val width: Dp = 64.dp
}

// Header row: the left title cell followed by one fixed-width cell per odds column.
@Composable
fun HeadersTableViewOddsComponent(model: HeadersTableViewOddsComponentModel, modifier: Modifier = Modifier) {
    // The row aligns its children to the top, so the title sits at the top; each odds box
    // overrides this with its own CenterVertically align.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.background.tableHeader),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the title the space the fixed-width boxes leave. It has start, top and
        // bottom padding but no end padding, so it can reach the first odds box.
        Text(
            text = model.leftCell,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = LsTheme.spacings.horizontalPadding,
                    top = LsTheme.spacings.verticalPadding,
                    bottom = LsTheme.spacings.verticalPadding,
                ),
            color = LsTheme.colors.text.secondary,
            style = LsTheme.typography.label.bold,
        )
        // An empty rightCells list leaves the title cell spanning the whole row.
        for (item in model.rightCells as List<String>) {
            Box(
                modifier = Modifier
                    .width(OddsCellSize.width)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The start padding inside each box offsets the label from the box's left edge by
                // the theme's horizontal padding.
                Text(
                    text = item,
                    modifier = Modifier.padding(start = LsTheme.spacings.horizontalPadding),
                    color = LsTheme.colors.text.secondary,
                    style = LsTheme.typography.label.bold,
                )
            }
        }
    }
}
