/*
 * Renders the developer options screen. When the view state carries a developer-options dialog,
 * that dialog is shown first. Every component is then drawn lazily in a full-size column, and each
 * item is told how many non-separator components come before it. All user actions go straight to
 * the caller's callbacks.
 */
package developer.options.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.developer.options.DeveloperOptionsViewState
import developer.options.components.showDialog
import eu.ralravik.multiplatform.components.developer.options.DeveloperOptionsDialogComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel

@Composable
fun DeveloperOptions(
    viewState: DeveloperOptionsViewState,
    onSwitch: (String, Boolean) -> Unit,
    onDialog: (String) -> Unit,
    onDialogDismissRequest: () -> Unit,
    onOptionsClicked: (String) -> Unit,
    onResetButtonClicked: () -> Unit,
    onMoreClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Dialog types other than DeveloperOptionsDialogComponentModel fall through the when and show
    // nothing.
    viewState.dialog?.also { dialog ->
        when (dialog) {
            is DeveloperOptionsDialogComponentModel -> showDialog(
                component = dialog,
                onDismissRequest = onDialogDismissRequest,
                onOptionsClicked = onOptionsClicked
            )
        }
    }

    // Running index of non-separator items, passed to each item
    var counter = remember { 0 }
    LazyColumn(
        modifier.fillMaxSize()
    ) {
        val components = viewState.components
        this.items(
            count = components.size,
        ) {
            val component = components[it]
            // Counts the non-separator entries before position it, so the value is the same in
            // whatever order the lazy list composes items. For components [option, separator,
            // option], the third item gets 1.
            counter = components.subList(0, it).count { c -> c !is DividersSeparatorComponentModel }
            DeveloperOptionsItem(
                component = component,
                counter = counter,
                onSwitch = onSwitch,
                onDialog = onDialog,
                onResetButtonClicked = onResetButtonClicked,
                onMoreClicked = onMoreClicked,
            )

            if (component !is DividersSeparatorComponentModel) {
                ++counter
            }
        }
    }
}
