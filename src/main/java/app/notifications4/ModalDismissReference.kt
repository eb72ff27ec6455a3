/*
 * Wraps NotificationSettingsActions.onModalDismiss as a no-argument function object.
 */
package app.notifications4

internal class ModalDismissReference(
    private val receiver: NotificationSettingsActions,
) : Function0<Unit> {
    override fun invoke() = receiver.onModalDismiss()
}
