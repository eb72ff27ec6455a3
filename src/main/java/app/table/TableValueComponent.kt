/*
 * Turns a table value model into a single-line text cell. TableValueComponent picks the text
 * colour from the model's type. ResolvedText then picks the typography from the compact flag and
 * the highlight flag, and applies the model's fixed width if it has one. The EMPTY type draws no
 * text and only reserves blank width, so its column stays in line with the others.
 */
package app.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.util.toGravity
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import ui.theme.LsTheme

@Composable
fun TableValueComponent(model: TableValueComponentModel, modifier: Modifier = Modifier) {
    when (model.type) {
        // PRIMARY and COMPACT share the primary colour; they differ only in the text style that
        // ResolvedText chooses.
        TableValueComponentModel.Type.PRIMARY, TableValueComponentModel.Type.COMPACT -> ResolvedText(model, LsTheme.colors.content.primary, modifier)
        TableValueComponentModel.Type.SECONDARY -> ResolvedText(model, LsTheme.colors.content.secondary, modifier)
        TableValueComponentModel.Type.TERTIARY -> ResolvedText(model, LsTheme.colors.content.tertiary, modifier)
        TableValueComponentModel.Type.LIVE -> ResolvedText(model, LsTheme.colors.content.live, modifier)
        // Reserves blank space of the model's width, e.g. width 40 gives a 40.dp empty box.
        TableValueComponentModel.Type.EMPTY -> Box(modifier = Modifier.width(model.width.dp))
    }
}

@Composable
fun ResolvedText(model: TableValueComponentModel, color: Color, modifier: Modifier = Modifier) {
    // COMPACT uses the compact pair of styles and every other type uses the regular pair;
    // isHighlighted picks within that pair.
    val style =
        if (model.type == TableValueComponentModel.Type.COMPACT) {
            if (model.isHighlighted) {
                LsTheme.typography.body.compactHighlighted
            } else {
                LsTheme.typography.body.compact
            }
        } else {
            if (model.isHighlighted) {
                LsTheme.typography.body.highlighted
            } else {
                LsTheme.typography.body.regular
            }
        }

    Text(
        text = model.text,
        modifier = if (model.width != 0) modifier.width(width = model.width.dp) else modifier,
        color = color,
        textAlign = model.alignment.toGravity(),
        maxLines = 1,
        style = style,
    )
}
