package app.actionbar.myplayer

/**
 * State of a notification bell: [selected] when the entity is subscribed, [disabled] when its
 * notifications are muted or switched off in the app or the system.
 */
data class NotificationItemState(
    val selected: Boolean,
    val disabled: Boolean
)
