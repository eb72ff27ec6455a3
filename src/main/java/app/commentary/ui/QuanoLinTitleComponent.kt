/*
 * Shows a commentary title as text whose style and colour both come from the title's type, through
 * two composable mappings onto the app theme.
 */
package app.commentary.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.Text
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinTitleComponentModel
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinTitleComponentModel.Type as TitleType

@Composable
fun QuanoLinTitleComponent(model: QuanoLinTitleComponentModel, modifier: Modifier = Modifier) {
    Text(
        text = model.title,
        modifier = modifier,
        style = model.type.getStyle(),
        color = model.type.getColor(),
    )
}

@Composable
fun TitleType.getColor(): Color {
    // Highlighted titles keep the primary colour, and only live titles use the accent colour.
    return when (this) {
        TitleType.GENERAL, TitleType.HIGHLIGHTED -> AppTheme.colors.text.primary
        TitleType.LIVE -> AppTheme.colors.text.accent
    }
}

@Composable
fun TitleType.getStyle(): TextStyle {
    // Only general titles use the regular style, while highlighted and live titles share the
    // emphasized one.
    return when (this) {
        TitleType.GENERAL -> AppTheme.typography.title.regular
        TitleType.HIGHLIGHTED, TitleType.LIVE -> AppTheme.typography.title.emphasized
    }
}
