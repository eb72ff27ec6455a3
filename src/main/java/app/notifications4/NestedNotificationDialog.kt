/*
 * Shows a list dialog built from UI component models. Select rows pass their ContactFormNavigation
 * configuration to onRowClicked, separator models render as dividers, and a single dismiss action
 * calls onDismissRequest. ShowNestedNotificationDialog unpacks a ModalComponentsViewState into the
 * header title and component list.
 */
package app.notifications4

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.listrow.ListRowSelectComponent
import navigationbar.ModalComponentsViewState
import app.resources3.StringIds
import app.ui.dialog.DialogAction
import app.ui.listdialog.ListDialog
import app.ui.listrow2.ContactFormNavigation
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import slot.ArticleSlot

@Composable
fun NestedNotificationDialog(
    title: String?,
    items: List<UIComponentModel>,
    onRowClicked: (ContactFormNavigation) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ListDialog(
        items = items,
        itemFactory = ArticleSlot {
            // Models of any other type match no branch and render nothing. A select row whose
            // configuration is not a ContactFormNavigation can be clicked but does nothing.
            // showDivider compares by equality with the last item, so any row equal to the last
            // item also gets no divider.
            when (it) {
                is ListRowSelectComponentModel -> ListRowSelectComponent(
                    model = it,
                    onRowClick = { _ ->
                        (it.configuration as? ContactFormNavigation)?.let { navigation -> onRowClicked(navigation) }
                    },
                    showDivider = it != items.last()
                )

                is DividersSeparatorComponentModel -> {
                    DividersSeparatorComponent(model = it)
                }
            }
        },
        onDismissRequest = onDismissRequest,
        dialogActions = listOf {
            // The dialog has only this one action. Dismissing the dialog and tapping this action
            // both end in the same onDismissRequest callback.
            DialogAction(
                text = stringResource(StringIds.dismiss),
                modifier = Modifier.clickable {
                    onDismissRequest()
                }
            )
        },
        modifier = modifier,
        title = title
    )
}

@Composable
fun ShowNestedNotificationDialog(
    viewState: ModalComponentsViewState,
    onRowClicked: (ContactFormNavigation) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null header title is passed through unchanged, and the components are used in their given
    // order.
    NestedNotificationDialog(
        title = viewState.header.title,
        items = viewState.components,
        onRowClicked = onRowClicked,
        onDismissRequest = onDismissRequest,
        modifier = modifier
    )
}
