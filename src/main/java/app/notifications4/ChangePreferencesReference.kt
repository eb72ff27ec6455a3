package app.notifications4

/**
 * Function object that forwards to changePreferences, so it can be passed where a two-argument
 * lambda is expected.
 */
internal class ChangePreferencesReference(
    private val receiver: NotificationSettingsActions,
) : Function2<Boolean, List<*>, Unit> {
    override fun invoke(applyToAll: Boolean, selectedNotifications: List<*>) =
        receiver.changePreferences(applyToAll, selectedNotifications)
}
