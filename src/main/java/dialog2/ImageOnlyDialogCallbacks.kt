/*
 * Same shown and dismiss callback pair, used by image-only dialogs.
 */
package dialog2

data class ImageOnlyDialogCallbacks(val onShown: () -> Unit, val onDismiss: () -> Unit)
