/*
 * An immutable sheet state: open() and close() return copies that differ only in isOpen, so
 * callers must publish the returned model for the sheet to change.
 */
package bottomsheet

import androidx.compose.runtime.Stable
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDialogComponentModel

@Stable
data class BottomSheetModel(
    val isOpen: Boolean,
    val header: NavigationBarModalDialogComponentModel?,
    val content: BottomSheetContentModel,
    val onDismiss: () -> Unit,
) {

    fun close(): BottomSheetModel {
        return copy(isOpen = false)
    }

    fun open(): BottomSheetModel {
        return copy(isOpen = true)
    }
}
