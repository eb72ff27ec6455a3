/*
 * Wraps NotificationSettingsActions.setActualTab as a function taking the tab index.
 */
package app.notifications4

internal class SetActualTabReference(
    private val receiver: NotificationSettingsActions,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) = receiver.setActualTab(index)
}
