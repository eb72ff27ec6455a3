/*
 * Renders a dialog's action buttons from a DialogActionsComponentModel, with an optional divider
 * above them. The model's type picks either a horizontal row or a vertical column, and both
 * layouts receive the same action list and pass the same onActionClicked callback to every item,
 * so a click reaches the caller unchanged. The caller's modifier reaches only the inner box, not
 * the divider.
 */
package app.ui.dialog2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionsComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import divider.DividerStyle
import ui.theme.LsTheme

@Composable
fun DialogActionsComponent(
    model: DialogActionsComponentModel,
    onActionClicked: (DialogActionComponentModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The divider is drawn outside the Box, so the caller's modifier and the test tag never
        // apply to it.
        if (model.showDivider) {
            DividersSeparatorComponent(
                DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
            )
        }
        // Caller modifiers come first, then fillMaxWidth and a test tag derived from the model, so
        // the tag marks the actions area only.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .withComponentTestTag(model),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both branches get the same list and callback; only the arrangement differs.
            when (model.type) {
                DialogActionsComponentModel.Type.HORIZONTAL -> HorizontalContent(
                    list = model.actions,
                    onActionClicked = onActionClicked
                )
                DialogActionsComponentModel.Type.VERTICAL -> VerticalContent(
                    list = model.actions,
                    onActionClicked = onActionClicked
                )
            }
        }
    }
}

@Composable
fun HorizontalContent(
    list: List<DialogActionComponentModel>,
    onActionClicked: (DialogActionComponentModel.Action) -> Unit,
) {
    // spacedBy with Alignment.End packs the buttons against the right edge with small gaps, so a
    // single action sits at the end rather than the start.
    Row(
        modifier = Modifier
            .padding(LsTheme.spacings.medium)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = LsTheme.spacings.small,
            alignment = Alignment.End
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // Items are emitted in list order; an empty list leaves only the padded, full-width row.
        list.forEach {
            HorizontalDialogActionComponent(it, onActionClicked)
        }
    }
}

@Composable
fun VerticalContent(
    list: List<DialogActionComponentModel>,
    onActionClicked: (DialogActionComponentModel.Action) -> Unit,
) {
    // Padding uses the theme's separate vertical and horizontal spacings, and medium gaps separate
    // the stacked, start-aligned actions.
    Column(
        modifier = Modifier
            .padding(
                vertical = LsTheme.spacings.vertical,
                horizontal = LsTheme.spacings.horizontal
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = LsTheme.spacings.medium,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach {
            VerticalDialogActionComponent(it, onActionClicked)
        }
    }
}
