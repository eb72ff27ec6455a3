package app.commentary.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.Text
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinTitleComponentModel
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinTitleComponentModel.TitleType

/**
 * Both colour and style come from the title type, so a new type must be added to both when blocks.
 */
@Composable
fun QuanoLinTitleComponent(model: QuanoLinTitleComponentModel, modifier: Modifier = Modifier) {
    Text(
        text = model.title,
        modifier = modifier,
        style = model.type.getStyle(),
        color = model.type.getColor(),
    )
}

/**
 * Live titles use the accent colour; General and Highlighted share the primary text colour.
 */
@Composable
fun TitleType.getColor(): Color {
    return when (this) {
        TitleType.General, TitleType.Highlighted -> AppTheme.colors.text.primary
        TitleType.Live -> AppTheme.colors.text.accent
    }
}

/**
 * Only General uses the regular weight; Highlighted and Live are emphasized.
 */
@Composable
fun TitleType.getStyle(): TextStyle {
    return when (this) {
        TitleType.General -> AppTheme.typography.title.regular
        TitleType.Highlighted, TitleType.Live -> AppTheme.typography.title.emphasized
    }
}
