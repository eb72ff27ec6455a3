/*
 * Renders a dialog's message model as one Text in the theme's primary text color and regular body
 * style, inset horizontally by the extra-small spacing.
 */
package app.ui.dialog2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.core.ui.components.dialog.BasicDialogMessageModel
import ui.theme.LsTheme as AppTheme

@Composable
internal fun BasicDialogMessageComponent(
    message: BasicDialogMessageModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the inset here sits inside any size the caller sets.
    Text(
        modifier = modifier.padding(horizontal = AppTheme.spacings.extraSmall),
        text = message.text,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.body.regular,
    )
}
