/*
 * Draws a full-width header row of table cells, plus a loading placeholder of the same shape. The
 * live row fills its model's background color and lays out one TableItemCell per item, in list
 * order, vertically centered. The skeleton takes its color from the app-wide config and hosts
 * caller-supplied content instead of items.
 */
package valvano.components.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cells.TableItemCell
import components.utils.extensions.background
import components.utils.extensions.testTag
import app.config.AppConfigHolder
import valvano.components.model.colorResource

@Composable
fun HeadersTableViewComponent(model: HeadersTableViewComponentModel2, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(model.backgroundColor))
            .padding(24.dp)
            .testTag(model),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (item in model.itemList) {
            TableItemCell(item)
        }
    }
}

@Composable
fun HeadersTableViewComponentLoadingSkeleton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp)
            .background(AppConfigHolder.config.backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the default empty lambda, this yields an empty padded row.
        content()
    }
}
