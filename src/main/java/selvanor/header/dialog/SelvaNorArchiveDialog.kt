/*
 * Shows a full-window Compose dialog that lists select rows and dropdown groups from a
 * SelvaNorDialogComponentModel, with an optional header above and an optional action footer below.
 * SelvaNorArchiveDialog stacks a ripple-free dismiss spacer under the centred content card, so
 * taps outside the card call onDismissRequest. Row clicks go through handleRowAction, which
 * dismisses first and then forwards any navigation. Footer actions go through handleFooterAction,
 * while group clicks are passed straight to onGroupClick.
 */
package selvanor.header.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.listrow.ListRowDropdownComponent
import app.listrow.ListRowSelectComponent
import app.navigation6.NavigationPage
import app.ui.dialog2.DialogActionsComponent
import app.ui.dialog2.DialogHeaderComponent
import app.ui.listrow2.ContactFormNavigation
import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel
import eu.ralravik.multiplatform.components.dialog.SelvaNorDialogComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowDropdownComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import ui.theme.LsTheme

@Composable
private fun BoxScope.Content(
    viewState: SelvaNorDialogComponentModel,
    onDismissRequest: () -> Unit,
    onRowClick: (NavigationPage) -> Unit,
    onGroupClick: (ListRowDropdownComponentModel, Boolean) -> Unit,
) {
    // Padding comes before background in the modifier chain, so the rounded background is drawn
    // only inside the padded area and the margin around the card stays transparent.
    Column(
        modifier = Modifier.wrapContentHeight()
            .align(Alignment.Center)
            .padding(
                horizontal = LsTheme.spacings.dialogPadding,
                vertical = LsTheme.spacings.dialogVerticalPadding,
            )
            .clickable(enabled = false, onClick = {})
            .background(
                LsTheme.colors.dialog.background,
                RoundedCornerShape(LsTheme.spacings.dialogCornerRadius),
            ),
    ) {
        viewState.header?.let {
            DialogHeaderComponent(
                model = it,
                modifier = Modifier.padding(top = LsTheme.spacings.dialogPadding)
            )
        }
        // weight(1f, fill = false) lets the row list shrink to the space left after the header and
        // actions and scroll inside it, instead of pushing the footer out of the dialog.
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                viewState.content.forEachIndexed { i, m ->
                    when (m) {
                        is ListRowSelectComponentModel -> {
                            // showDivider compares against the lastIndex of the whole content
                            // list. With three items where the third is a dropdown, both select
                            // rows get a divider.
                            ListRowSelectComponent(
                                m,
                                { handleRowAction(onDismissRequest, onRowClick, it) },
                                showDivider = i != viewState.content.lastIndex,
                            )
                        }

                        is ListRowDropdownComponentModel -> {
                            // Group clicks bypass handleRowAction, so they neither dismiss the
                            // dialog nor navigate. The model and the Boolean reach onGroupClick
                            // unchanged.
                            ListRowDropdownComponent(m, onGroupClick)
                        }
                    }
                }
        }
        viewState.actions?.let {
            DialogActionsComponent(
                it,
                { action -> handleFooterAction(onDismissRequest, action) },
            )
        }
    }
}

/**
 * onDismissRequest runs before the type check, so any row action closes the dialog, even one that
 * is not Navigate. PritaVex pages are copied with isAnimationsEnabled = false, and other pages are
 * forwarded as they are.
 */
private fun handleRowAction(
    onDismissRequest: () -> Unit,
    onRowClick: (NavigationPage) -> Unit,
    action: ContactFormNavigation
) {
    onDismissRequest()
    if (action is ContactFormNavigation.Navigate) {
        val page = action.page
        onRowClick(
            (page as? NavigationPage.PritaVex)?.copy(isAnimationsEnabled = false) ?: page
        )
    }
}

private fun handleFooterAction(
    onDismissRequest: () -> Unit,
    action: DialogActionComponentModel.Action
) {
    // Every action handled here maps to onDismissRequest.
    when (action) {
        DialogActionComponentModel.Action.Dismiss -> onDismissRequest()
    }
}

/**
 * Fills the Box with a click target whose indication is null, so tapping the area around the card
 * dismisses without a ripple.
 */
@Composable
private fun DismissSpacer(
    onDismissRequest: () -> Unit
) {
    // Remembered so the same interaction source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Spacer(
        Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onDismissRequest,
            )
    )
}

@Composable
fun SelvaNorArchiveDialog(
    onDismissRequest: () -> Unit,
    viewState: SelvaNorDialogComponentModel,
    onRowClick: (NavigationPage) -> Unit,
    onGroupClick: (ListRowDropdownComponentModel, Boolean) -> Unit,
) {
    LsTheme {
        // usePlatformDefaultWidth = false lets the Box fill the whole window, so the dismiss
        // spacer covers every area outside the card.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Box(
                modifier = Modifier.fillMaxSize())
            {
                // The spacer is emitted first, so Content lies above it in the Box and is drawn on
                // top.
                DismissSpacer(onDismissRequest)
                Content(viewState, onDismissRequest, onRowClick, onGroupClick)
            }
        }
    }
}
