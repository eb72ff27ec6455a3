/*
 * Groups the two callbacks a message fires when shown and dismissed.
 */
package app.inappmessage2

data class InAppMessageCallbacks(
    val onShown: Callback2,
    val onDismiss: Callback2,
)
