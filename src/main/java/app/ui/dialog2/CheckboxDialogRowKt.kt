/*
 * Lays out a dialog row for a checkbox model as a Row whose content starts at the left and is
 * centered vertically, with theme spacing on top, end and bottom.
 */
package app.ui.dialog2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.core.ui.components.dialog.CheckboxDialogRowModel
import ui.theme.LsTheme as AppTheme

@Composable
internal fun CheckboxDialogRowComponent(
    model: CheckboxDialogRowModel,
    modifier: Modifier = Modifier,
) {
    // Padding is chained after the caller's modifier, so it applies inside whatever the caller
    // adds; the start edge gets no padding.
    Row(
        modifier = modifier.padding(
            top = AppTheme.spacings.medium,
            end = AppTheme.spacings.large,
            bottom = AppTheme.spacings.medium,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TODO("Checkbox&Text")
    }
}
