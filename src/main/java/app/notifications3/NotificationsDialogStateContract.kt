/*
 * Fixes the view-state factory's types: a dialog event paired with its subscription notifications,
 * dialog state, and the resulting view state.
 */
package app.notifications3

import app.notifications2.NotificationSubscriptionRepository.SubscriptionResult
import viewstate.ViewStateFactory

interface NotificationsDialogStateContract :
    ViewStateFactory<Pair<NotificationsDialogEvent, SubscriptionResult.Notifications>, NotificationsDialogContract.State, NotificationsDialogViewState>
