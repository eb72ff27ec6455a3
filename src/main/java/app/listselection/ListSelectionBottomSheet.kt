/*
 * Renders a bottom sheet as a column of texts: the model's title first, then one clickable line
 * per item. Every title is a string resource id resolved through stringResource. Tapping an item
 * runs that item's onClick, and all spacing comes from the theme.
 */
package app.listselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import ui.theme.LsTheme as AppTheme

@Composable
internal fun ListSelectionBottomSheet(
    model: ListSelectionBottomSheetModel,
    modifier: Modifier = Modifier,
) {
    // titlePadding is used twice: as the column's top inset and as the gap below the title text.
    Column(
        modifier = modifier
            .padding(
                start = AppTheme.spacings.itemSpacing,
                end = AppTheme.spacings.itemSpacing,
                bottom = AppTheme.spacings.bottomPadding,
                top = AppTheme.spacings.titlePadding,
            ),
    ) {

        Text(
            text = stringResource(model.title),
            color = AppTheme.colors.content.primary,
            modifier = Modifier.padding(
                bottom = AppTheme.spacings.titlePadding
            )
        )

        // Items appear in list order, and an empty list shows only the title. Each item keeps its
        // bottom gap, including the last one.
        model.items.forEach { item ->
            Text(
                text = stringResource(item.title),
                modifier = Modifier
                    .padding(bottom = AppTheme.spacings.itemSpacing)
                    .clickable {
                        item.onClick.invoke()
                    }
            )
        }
    }
}
