/*
 * Draws a fixed 24 dp header row that lays out every model value from left to right in list order.
 * Each value is drawn as a TableHeaderItem with its default style. Theme horizontal padding on
 * both sides is added only when the model asks for it.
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
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import ui.tableheader.TableHeaderItem
import ui.theme.LsTheme

@Composable
fun HeadersTableViewEvneDexComponent(
    model: HeadersTableViewEvneDexComponentModel,
    modifier: Modifier = Modifier
) {
    // When hasHorizontalPadding is false, then() receives the empty Modifier and adds nothing.
    // When it is true, the padding comes after background, so the header colour also covers the
    // insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(LsTheme.colors.background.tableHeader)
            .then(
                if (model.hasHorizontalPadding)
                    Modifier.padding(
                        start = LsTheme.spacings.horizontalPadding,
                        end = LsTheme.spacings.horizontalPadding
                    )
                else
                    Modifier,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each value is cast to TableHeaderItemComponentModel, so a value of any other type throws
        // ClassCastException during composition.
        model.values.forEach {
            TableHeaderItem(model = it as TableHeaderItemComponentModel)
        }
    }
}
