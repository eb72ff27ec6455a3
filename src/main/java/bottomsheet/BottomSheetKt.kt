/*
 * Renders a BottomSheetModel as a Material 3 modal bottom sheet, composing nothing while the model
 * is closed and sending every dismissal back through the model's onDismiss. Inside the sheet, it
 * first overrides the status bar appearance of the hosting dialog window. It then draws an
 * optional header, and picks a renderer based on the concrete type of the content model.
 */
package bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import app.listselection.ListSelectionBottomSheet
import app.listselection.ListSelectionBottomSheetModel
import app.navigation.dialog.NavigationBarModalDialogComponent as ModalDialog
import app.ui.rowselection.ListRowSelectionBottomSheet
import app.ui.rowselection.ListRowSelectionBottomSheetModel
import ui.theme.LsTheme as AppTheme
import bottomsheet2.UIComponentBottomSheetModel
import bottomsheet2.renderComponents

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("FunctionName", "LongMethod")
fun BottomSheet(
    model: BottomSheetModel,
) {
    // Closing removes the sheet from composition, so the state from rememberModalBottomSheetState
    // is dropped and a fresh one is created on the next open.
    if (model.isOpen) {
        ModalBottomSheet(
            onDismissRequest = { model.onDismiss() },
            dragHandle = null,
            modifier = Modifier.padding(bottom = AppTheme.spacings.s),
            containerColor = AppTheme.colors.background.surface,
            sheetState = rememberModalBottomSheetState(),
        ) {
            // Called inside the sheet content so that LocalView is the view in the sheet's own
            // window, not the activity's.
            OverrideStatusBarAppearance()
            // Content inside the sheet ignores the system font scale
            CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f)) {
                // The header gets the same onDismiss as the sheet, so closing from the header
                // follows the same path as a swipe or an outside tap.
                model.header?.let {
                    ModalDialog(it, model.onDismiss)
                }
                // Each branch passes the smart-cast content model to its own renderer.
                when (val content = model.content) {
                    is ListSelectionBottomSheetModel -> {
                        ListSelectionBottomSheet(content)
                    }

                    is UIComponentBottomSheetModel -> {
                        content.renderComponents()
                    }

                    is ListRowSelectionBottomSheetModel -> {
                        ListRowSelectionBottomSheet(content)
                    }
                }
            }
        }
    }
}

// Turns off the light status bar appearance of the dialog window hosting the sheet
@Suppress("FunctionName")
@Composable
internal fun OverrideStatusBarAppearance() {
    val view = LocalView.current
    // The window is found only when the view's parent is a DialogWindowProvider; in any other host
    // the function does nothing.
    val window = (view.parent as? DialogWindowProvider)?.window
    if (window != null) {
        // SideEffect reapplies the flag after every successful composition of this function.
        SideEffect {
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }
}
