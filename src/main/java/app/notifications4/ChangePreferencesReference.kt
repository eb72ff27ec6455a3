/*
 * Adapts NotificationSettingsActions.changePreferences into a two-argument function object,
 * passing the apply-to-all flag and selected preferences through unchanged.
 */
package app.notifications4

import app.navigation6.NotificationPreference

internal class ChangePreferencesReference(
    private val receiver: NotificationSettingsActions,
) : Function2<Boolean, List<NotificationPreference>, Unit> {
    override fun invoke(applyToAll: Boolean, selectedNotifications: List<NotificationPreference>) =
        receiver.changePreferences(applyToAll, selectedNotifications)
}
