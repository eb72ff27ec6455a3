/*
 * Pairs a button's text with the action callback it carries.
 */
package dialog2

data class BasicDialogButton(val text: String, val action: () -> Unit)
