/*
 * Draws one table header cell as single-line text, cut off with an ellipsis when it overflows. The
 * typography comes from the header style, and the cell size comes from the model's width mode. The
 * RowScope receiver, imported as ColumnScope2, is what makes weight() available for Fill widths.
 * Callers can add their own modifier, and it is placed outside the padding and sizing.
 */
package ui.tableheader

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.util.toGravity
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import androidx.compose.foundation.layout.RowScope as ColumnScope2
import androidx.compose.material3.Text
import ui.theme.LsTheme as AppTheme

@Composable
fun ColumnScope2.TableHeaderItem(
    model: TableHeaderItemComponentModel,
    modifier: Modifier = Modifier,
    style: HeadersTableViewComponentModel.Style = HeadersTableViewComponentModel.Style.BASE,
) {
    val width = model.width
    // The default BASE style uses the base header typography. ADDITIONAL uses the additional one.
    val typography = when (style) {
        HeadersTableViewComponentModel.Style.BASE -> AppTheme.typography.tableHeader.base
        HeadersTableViewComponentModel.Style.ADDITIONAL -> AppTheme.typography.tableHeader.additional
    }
    // Padding is applied before the width modifier, so a Fixed width sizes only the text area. For
    // example, a value of 40 with side padding 4 gives a 48 dp cell.
    val paddedModifier = modifier.padding(horizontal = model.valueSidePadding.dp)
    // The column width decides how the header item is sized in its row
    val sizedModifier = when (width) {
        is TableHeaderItemComponentModel.Width.Fill -> paddedModifier.weight(1f)
        is TableHeaderItemComponentModel.Width.Fixed -> paddedModifier.width(width.value.dp)
        is TableHeaderItemComponentModel.Width.WrapContent -> paddedModifier.wrapContentWidth()
    }
    // With maxLines = 1 and Ellipsis, a long header shows as one truncated line. The model's
    // alignment is converted through toGravity.
    Text(
        text = model.value,
        modifier = sizedModifier,
        color = AppTheme.colors.text.primary,
        textAlign = model.alignment.toGravity(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography,
    )
}
