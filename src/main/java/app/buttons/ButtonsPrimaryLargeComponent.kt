package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import app.ui.section.IconButtonComponent
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import ui.theme.LsTheme

/**
 * Renders a primary large button through the shared IconButtonComponent; text is uppercased by
 * default because isUppercase is not passed.
 */
@Composable
fun ButtonsPrimaryLargeComponent(
    model: ButtonsPrimaryLargeComponentModel,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButtonComponent(
        text = model.text,
        onButtonClicked = onButtonClicked,
        leadingIconColor = LsTheme.colors.content.onPrimary,
        modifier = modifier.withComponentTestTag(model),
        colorPair = LsTheme.colors.buttons.primary,
        isEnabled = !model.isDisabled,
        isLoading = model.isLoading
    )
}
