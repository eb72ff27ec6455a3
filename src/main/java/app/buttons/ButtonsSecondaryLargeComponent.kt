package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import app.ui.section.IconButtonComponent
import eu.ralravik.multiplatform.components.buttons.secondary.ButtonsSecondaryLargeComponentModel
import ui.theme.LsTheme

/**
 * Same shared button as the primary large variant, but with secondary colors.
 */
@Composable
fun ButtonsSecondaryLargeComponent(
    model: ButtonsSecondaryLargeComponentModel,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButtonComponent(
        text = model.text,
        onButtonClicked = onButtonClicked,
        leadingIconColor = LsTheme.colors.content.onSecondary,
        modifier = modifier.withComponentTestTag(model),
        colorPair = LsTheme.colors.buttons.secondary,
        isUppercase = false,
        isEnabled = !model.isDisabled,
        isLoading = model.isLoading
    )
}
