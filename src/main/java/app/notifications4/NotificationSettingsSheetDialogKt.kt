/*
 * Builds a notification settings sheet as a lazy column: a title bar with a dismiss action,
 * followed by one row per component model from the view state. Row clicks are decoded from
 * ContactFormNavigation.SelectAction into presenter calls or a request to open a picker modal.
 * When the caller supplies a modal view state, a nested dialog is shown over the sheet, and its
 * selections are forwarded to the presenter before the modal is closed. The caller owns the modal
 * state, and this code only reports requests through onModalRequested and onModalDismiss.
 */
package app.notifications4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.headers.notification.HeadersMatchNotificationComponent
import app.listrow.ListRowSettingsComponent
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.navigationbar.NavigationBarModalTitleComponent
import app.notifications3.NotificationsDialogViewState
import app.notificationdialog.NotificationDialogPresenter
import app.ui.listrow2.ContactFormNavigation
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.match.notification.HeadersMatchNotificationComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import navigationbar.ModalComponentsViewState
import ui.theme.LsTheme

@Composable
fun NotificationSettingsSheetDialog(
    viewState: NotificationsDialogViewState,
    modalViewState: ModalComponentsViewState?,
    actions: NotificationDialogPresenter,
    onModalRequested: (PickerState) -> Unit,
    onModalDismiss: () -> Unit,
    dismiss: () -> Unit
) {

    // Keyed on Unit, so trackSelectedEntity runs once when the dialog enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        actions.trackSelectedEntity()
    }

    // The nested dialog is drawn only while modalViewState is non-null, and the sheet below it is
    // drawn either way.
    if (modalViewState != null) {
        ShowNestedNotificationDialog(
            modalViewState,
            onRowClicked = { handleModalRequest(actions, onModalDismiss, it) },
            onDismissRequest = onModalDismiss
        )
    }

    SheetContent(viewState, actions, onModalRequested, dismiss)
}

private fun handleModalRequest(
    presenter: NotificationDialogPresenter,
    onModalDismiss: () -> Unit,
    it: ContactFormNavigation
) {
    // Only a SelectAction carrying NotificationChangePreferences reaches the presenter, and other
    // navigation types and actions are ignored.
    when (it) {
        is ContactFormNavigation.SelectAction -> {
            when (it.action) {
                is SettingsAction.NotificationChangePreferences -> {
                    presenter.onNotificationsChanged((it.action as SettingsAction.NotificationChangePreferences).notifications)
                }
                else -> Unit
            }
        }
        else -> Unit
    }
    // Runs after every row click, whatever it carried, so picking any option in the nested dialog
    // always closes it.
    onModalDismiss()
}

@Composable
private fun SheetContent(
    viewState: NotificationsDialogViewState,
    presenter: NotificationDialogPresenter,
    onModalRequested: (PickerState) -> Unit,
    dismiss: () -> Unit
) {
    // Spans the full width with its height sized to its content, on the theme's primary
    // background.
    LazyColumn(
        modifier = Modifier
            .background(LsTheme.colors.background.primary)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            lazyColumnContent(viewState, dismiss, presenter, onModalRequested)
        }
    )
}

private fun LazyListScope.lazyColumnContent(
    viewState: NotificationsDialogViewState,
    dismiss: () -> Unit,
    presenter: NotificationDialogPresenter,
    onModalRequested: (PickerState) -> Unit,
) {
    // The header goes first, so list components start at item position one in the lazy column.
    headerItem(viewState, dismiss)
    listItems(viewState.components, presenter, onModalRequested)
}

private fun LazyListScope.headerItem(
    viewState: NotificationsDialogViewState,
    dismiss: () -> Unit
) {
    item {
        NavigationBarModalTitleComponent(
            viewState.navigationBar,
            dismiss
        )
    }
}

private fun LazyListScope.listItems(
    components: List<eu.ralravik.multiplatform.components.UIComponentModel>,
    presenter: NotificationDialogPresenter,
    onModalRequested: (PickerState) -> Unit
) {
    items(
        count = components.size,
        contentType = { index -> NoopFunction1(components[index]) },
    ) { index ->
        when (val componentModel = components[index]) {
            is ListRowSettingsComponentModel -> {
                // Shared by click and toggle: ShowModal asks the caller to open a picker of the
                // given type, the general switch passes value and key to the presenter, and
                // preference changes pass along the selected notifications. Other actions do
                // nothing.
                val onListRowClicked = { it: ContactFormNavigation ->
                    when (it) {
                        is ContactFormNavigation.SelectAction -> {
                            when (val action = it.action) {
                                is SettingsAction.ShowModal -> onModalRequested(action.type)
                                is SettingsAction.NotificationGeneralSwitch -> presenter.onNotificationSwitched(
                                    action.value,
                                    action.key
                                )
                                is SettingsAction.NotificationChangePreferences -> presenter.onNotificationsChanged(
                                    action.notifications
                                )
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
                // Rows without a configuration ignore clicks and toggles.
                ListRowSettingsComponent(
                    model = componentModel,
                    onClick = { componentModel.configuration?.let(onListRowClicked) },
                    onToggle = { componentModel.configuration?.let(onListRowClicked) }
                )
            }

            is HeadersMatchNotificationComponentModel -> HeadersMatchNotificationComponent(
                componentModel
            )
            is DividersSeparatorComponentModel -> DividersSeparatorComponent(componentModel)
        }
    }
}
