package app.notifications3

import viewstate.ViewStateFactory

/**
 * Turns the view model's State into the renderable NotificationsDialogViewState.
 */
interface NotificationsDialogStateContract :
    ViewStateFactory<NotificationsDialogContract.State, NotificationsDialogViewState>
