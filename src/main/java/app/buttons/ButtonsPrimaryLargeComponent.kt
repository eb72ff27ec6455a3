/*
 * Maps a primary large button model onto the shared icon button, with primary button colours,
 * onPrimary text colour and the model's test tag.
 */
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import app.ui.section.IconButtonComponent
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import ui.theme.LsTheme

@Composable
fun ButtonsPrimaryLargeComponent(
    model: ButtonsPrimaryLargeComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Enabled is the inverse of model.isDisabled; loading state passes through unchanged.
    IconButtonComponent(
        text = model.text,
        onClick = onClick,
        textColor = LsTheme.colors.content.onPrimary,
        modifier = modifier.withComponentTestTag(model),
        colors = LsTheme.colors.button.primary,
        enabled = !model.isDisabled,
        isLoading = model.isLoading
    )
}
