/*
 * Draws a dialog action as a clickable, fixed-height box holding its uppercased label, either
 * sized to its text or filling the width with centered text; each click hands the model's
 * configuration to the caller's callback.
 */
package app.ui.dialog2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel
import app.text.links.withComponentTestTag
import ui.theme.LsTheme as AppTheme

@Composable
internal fun HorizontalDialogActionComponent(
    model: DialogActionComponentModel,
    onActionClicked: (DialogActionContract) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Destructive actions take the theme's destructive primary color; every other action uses the
    // secondary text color.
    val color = if (model.destructive) {
        AppTheme.colors.destructive.primary
    } else {
        AppTheme.colors.text.secondary
    }

    // Height is fixed before padding, so the horizontal inset falls within the row; clickable
    // follows the padding, so the tap target is the area inside it, and the test tag from the
    // model comes last.
    Box(
        modifier = modifier
            .height(DialogDimens.rowHeight.dp)
            .padding(horizontal = AppTheme.spacings.small)
            .clickable {
                onActionClicked.invoke(model.configuration)
            }
            .withComponentTestTag(model),
        contentAlignment = Alignment.Center,
    ) {
        // uppercase() ignores the device locale, so a label such as "delete" shows as "DELETE".
        Text(
            text = model.text.uppercase(),
            color = color,
            style = AppTheme.typography.body.buttonTextStyle,
        )
    }
}

@Composable
internal fun VerticalDialogActionComponent(
    model: DialogActionComponentModel,
    onActionClicked: (DialogActionContract) -> Unit,
    modifier: Modifier = Modifier,
) {
    val color = if (model.destructive) {
        AppTheme.colors.destructive.primary
    } else {
        AppTheme.colors.text.secondary
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(DialogDimens.rowHeight.dp)
            .padding(horizontal = AppTheme.spacings.small)
            .clickable {
                onActionClicked.invoke(model.configuration)
            }
            .withComponentTestTag(model),
        contentAlignment = Alignment.Center,
    ) {
        // The Text also fills the width so that TextAlign.Center centers the label across the
        // whole row.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = model.text.uppercase(),
            color = color,
            style = AppTheme.typography.body.buttonTextStyle,
            textAlign = TextAlign.Center,
        )
    }
}
