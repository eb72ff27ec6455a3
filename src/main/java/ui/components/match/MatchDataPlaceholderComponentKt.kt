/*
 * Renders a placeholder row: the model's title in the placeholder color, followed by a separator
 * only when the model supplies a divider.
 */
package ui.components.match

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import ui.theme.LsTheme

@Composable
fun MatchDataPlaceholderComponent(
    model: MatchDataPlaceholderComponentModel,
    modifier: Modifier = Modifier
) {
    Column {
        // The caller's modifier is applied to the title text, not the Column, so padding and the
        // test tag apply only to the title and never to the divider.
        Text(
            text = model.title,
            modifier = modifier
                .padding(horizontal = LsTheme.spacings.medium, vertical = LsTheme.spacings.extraSmall)
                .withComponentTestTag(model),
            color = LsTheme.colors.content.placeholder,
            style = LsTheme.typography.text.regular
        )
        // A null divider draws no separator, leaving only the title in the column.
        model.divider?.let {
            DividersSeparatorComponent(it)
        }
    }
}
