/*
 * User actions from the dialog: toggling mute, or setting notification flags per integer key.
 */
package app.notifications3

sealed class NotificationsDialogViewEvent {

    data class ChangePreferences(
        val notifications: List<Pair<Int, Boolean>>
    ) : NotificationsDialogViewEvent()


    data class Disable(val disabled: Boolean) : NotificationsDialogViewEvent()

}
