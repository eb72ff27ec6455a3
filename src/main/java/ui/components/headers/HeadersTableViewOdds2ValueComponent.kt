/*
 * Draws one column label as a single centred line, using the theme's header colour and typography.
 * Text that overflows is cut with an ellipsis. The caller's modifier sets the width, so it decides
 * where the ellipsis begins.
 */
package ui.components.headers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ValueComponentModel
import ui.theme.LsTheme
import androidx.compose.material.Text

@Composable
fun HeadersTableViewOdds2ValueComponent(
    model: HeadersTableViewOdds2ValueComponentModel,
    modifier: Modifier = Modifier
) {
    Text(
        text = model.text,
        modifier = modifier,
        color = LsTheme.colors.text.tableHeader,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = LsTheme.typography.tableHeader.value
    )
}
