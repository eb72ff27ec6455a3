/*
 * Draws a dialog title in the theme's header title style with primary text colour, followed
 * directly by a divider, stacked from the top.
 */
package app.ui.dialog2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dialog.DialogHeaderComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import divider.DividerStyle
import ui.theme.LsTheme

@Composable
fun DialogHeaderComponent(
    model: DialogHeaderComponentModel,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied only to the title Text, padded at start, end and bottom
        // with the horizontal spacing and with no top padding.
        Text(
            modifier = modifier.padding(
                start = LsTheme.spacings.horizontal,
                end = LsTheme.spacings.horizontal,
                bottom = LsTheme.spacings.horizontal
            ),
            text = model.text,
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.header.title,
        )
        // The divider is always shown here, unlike in DialogActionsComponent where the model
        // decides.
        DividersSeparatorComponent(
            DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        )
    }
}
