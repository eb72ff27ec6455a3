/*
 * Renders a modal list dialog from a ModalComponentsViewState supplied by a view-state provider.
 * The header title becomes the dialog title, and each component is drawn as a selectable row or a
 * divider. Row taps are forwarded as navigation targets, while the close action and outside
 * dismissal both end in onDismiss.
 */
package app.contactform

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dividers.DividersSeparatorComponent
import app.listrow.ListRowSelectComponent
import app.ui.listrow2.ContactFormNavigation
import modal.ModalViewModel
import app.netstate.NoOpPanelController
import app.netstate.NetworkStateManager
import app.resources3.StringIds
import app.ui.dialog.DialogAction
import app.ui.listdialog.ListDialog
import app.viewstate.ViewStateConsumer
import viewstate.ViewStateProvider
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import kotlinx.coroutines.CoroutineScope
import navigationbar.ModalComponentsViewState

@Suppress("LambdaParameterEventTrailing", "LongParameterList")
@Composable
fun PickerModalDialogViewStateConsumer(
    viewStateProvider: ViewStateProvider,
    onItemClick: (model: ContactFormNavigation) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The panel controller is a no-op and the network-state callback does nothing, so only the
    // state-rendering lambda affects what is shown.
    ViewStateConsumer<ModalComponentsViewState>(
        NoOpPanelController.INSTANCE,
        viewStateProvider,
        { _: NetworkStateManager, _: CoroutineScope -> },
        { state, _ ->
            ListDialog(
                title = state.header.title,
                items = state.components,
                dialogActions = listOf<@Composable () -> Unit>({
                    // This is the dialog's only action. Tapping it calls the same onDismiss as a
                    // dismiss request from the dialog itself.
                    DialogAction(
                        text = stringResource(StringIds.close),
                        modifier = Modifier.clickable { onDismiss() }
                    )
                }),
                modifier = modifier,
                onDismissRequest = { onDismiss() },
                itemFactory = {
                    when (it) {
                        is ListRowSelectComponentModel -> {
                            // The row's configuration is passed to onItemClick only when it is a
                            // ContactFormNavigation. Any other configuration makes the tap do
                            // nothing, and component types other than the two matched here render
                            // nothing at all.
                            ListRowSelectComponent(it, onRowClick = { _ ->
                                (it.configuration as? ContactFormNavigation)?.let(onItemClick)
                            })
                        }

                        is DividersSeparatorComponentModel -> DividersSeparatorComponent(it)

                        else -> {}
                    }
                },
            )
        },
    )
}
