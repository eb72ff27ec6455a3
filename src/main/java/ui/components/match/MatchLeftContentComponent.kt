/*
 * Draws the left slot of a match row as a box that centers its content. Only the date variant of
 * the model is shown, as small secondary-colored text centered at a fixed width.
 */
package ui.components.match

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import eu.ralravik.multiplatform.components.match.MatchLeftContentComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
fun MatchLeftContentComponent(model: MatchLeftContentComponentModel, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Any model subtype other than Date leaves the box empty. A date with isCrossedOut set
        // gets a line through it.
        when (model) {
            is MatchLeftContentComponentModel.Date -> Text(
                text = model.date,
                style = AppTheme.typography.body.small,
                color = AppTheme.colors.content.secondary,
                modifier = Modifier.width(MatchLeftContentDimens.width),
                textAlign = TextAlign.Center,
                textDecoration = if (model.isCrossedOut) TextDecoration.LineThrough else null,
            )

            else -> Unit
        }
    }
}
