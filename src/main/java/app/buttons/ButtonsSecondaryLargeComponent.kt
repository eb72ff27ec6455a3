/*
 * Maps a secondary large button model onto the shared icon button, with secondary colours,
 * onSecondary text colour and the model's test tag.
 */
package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import app.ui.section.IconButtonComponent
import eu.ralravik.multiplatform.components.buttons.secondary.ButtonsSecondaryLargeComponentModel
import ui.theme.LsTheme

@Composable
fun ButtonsSecondaryLargeComponent(
    model: ButtonsSecondaryLargeComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the primary large button, this passes isUppercase = false; enabled is the inverse of
    // model.isDisabled.
    IconButtonComponent(
        text = model.text,
        onClick = onClick,
        textColor = LsTheme.colors.content.onSecondary,
        modifier = modifier.withComponentTestTag(model),
        colors = LsTheme.colors.button.secondary,
        isUppercase = false,
        enabled = !model.isDisabled,
        isLoading = model.isLoading
    )
}
