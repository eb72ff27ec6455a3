package app.notifications3

import viewstate.BaseViewState

interface NotificationsDialogContract :
    BaseViewState<NotificationsDialogContract.State, NotificationsDialogViewEvent> {

    /**
     * disabled mirrors the muted flag. notificationSettings holds the local overrides applied
     * after successful syncs.
     */
    data class State(
        val disabled: Boolean,
        val notificationSettings: Map<Int, Boolean>
    )
}
