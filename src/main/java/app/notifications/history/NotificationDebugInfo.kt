package app.notifications.history

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

/**
 * One push the notifications debug screen lists: the message and when the device received it
 * (server UTC millis), to show the delivery delays.
 */
data class NotificationDebugInfo(val remoteMessage: RemoteMessageWrapper, val timeReceivedServerUtc: Long)
