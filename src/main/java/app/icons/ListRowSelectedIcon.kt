package app.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.listrow.ListRowSelectDefaults
import ui.theme.LsTheme

/**
 * The check mark at the start of a selected select row, as tall as the spacer unselected rows
 * keep in its place.
 */
@Composable
fun ListRowSelectedIcon(modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = null,
        modifier = modifier.size(ListRowSelectDefaults.placeholderHeight),
        tint = LsTheme.colors.background.accent,
    )
}
