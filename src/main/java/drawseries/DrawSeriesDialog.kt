/*
 * Shows a draw series as a themed modal dialog whose body is a lazy list built from the components
 * of the given ComponentList. Each component is matched by its model type to the composable that
 * draws it, and click callbacks are passed only to the rows that use them: participant clicks go
 * to the navigation bar, event clicks go to the match rows, and the dismiss action goes to the
 * actions row. Components of any other model type take a list slot but draw nothing. The caller
 * owns all state; this composable only reads viewState and forwards user actions.
 */
package drawseries

import components.ComponentList
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.text.links.withTestTag
import app.navigation.dialog.NavigationBarModalDrawComponent
import app.ui.dialog2.DialogActionsComponent
import dimens.MatchRowH2HComponent
import dividers.DividersSeparatorComponent
import ui.theme.LsTheme
import ui.theme.dialog
import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionsComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchRowH2HComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDrawComponentModel

@Composable
fun DrawSeriesDialog(
    viewState: ComponentList,
    onDismissDialog: () -> Unit,
    onEventClick: (String) -> Unit,
    onParticipantClick: (String) -> Unit
) {
    // The theme wraps the Dialog so that the shape, colour and dimension values read from LsTheme
    // below come from it.
    LsTheme {
        // A dismiss request from outside the dialog calls the same onDismissDialog callback as the
        // Dismiss action button.
        Dialog(onDismissRequest = onDismissDialog) {
            Surface(
                shape = LsTheme.shapes.dialog,
                color = LsTheme.colors.surface.primary
            ) {
                // Items come in the order of viewState.components, so the producer of that list
                // decides the layout from top to bottom.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = LsTheme.dimens.dialogTopPadding)
                        .withTestTag("DrawSeriesDialog"),
                    content = {
                        items(viewState.components) { component ->
                            when (component) {
                                is NavigationBarModalDrawComponentModel -> {
                                    // Only this row receives onParticipantClick, so participant
                                    // taps can come only from the navigation bar.
                                    NavigationBarModalDrawComponent(
                                        model = component,
                                        onParticipantClick = onParticipantClick,
                                    )
                                }

                                is DividersSeparatorComponentModel -> {
                                    DividersSeparatorComponent(model = component)
                                }

                                is MatchRowH2HComponentModel -> {
                                    // The id given to onItemClicked is passed unchanged to
                                    // onEventClick.
                                    MatchRowH2HComponent(
                                        model = component,
                                        onItemClicked = onEventClick
                                    )
                                }

                                is DialogActionsComponentModel -> {
                                    DialogActionsComponent(
                                        model = component,
                                        onActionClicked = {
                                            when (it) {
                                                // The Dismiss action closes the dialog in the same
                                                // way as an outside dismiss request.
                                                DialogActionComponentModel.Action.Dismiss -> onDismissDialog()
                                            }
                                        }
                                    )
                                }

                                else -> {
                                    /* ignore */
                                }
                            }
                        }
                    })
            }
        }
    }
}
