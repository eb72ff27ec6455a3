/*
 * Holds the shown and dismiss callbacks for a basic dialog.
 */
package dialog2

data class BasicDialogCallbacks(val onShown: () -> Unit, val onDismiss: () -> Unit)
