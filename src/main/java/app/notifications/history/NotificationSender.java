/*
 * Contract for push notifications: building a payload as a coroutine Job, listing pending
 * notifications as a raw List, showing one message with or without ring, and cancelling by numeric
 * id. The nested helper stands in for a default argument, setting allowRing from a bitmask before
 * it forwards to showNotification.
 */
package app.notifications.history;

import kotlinx.coroutines.Job;

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper;

import java.util.List;

public interface NotificationSender {
    Job createPayload(RemoteMessageWrapper message);
    List getPendingNotifications();
    void showNotification(RemoteMessageWrapper message, boolean allowRing);
    void cancelNotification(long id);

    abstract class NotificationSenderDefaults {
        public static void showNotification$default(NotificationSender notificationSender, RemoteMessageWrapper remoteMessageWrapper, boolean allowRing, int defaultsMask, Object handler) {
            // Any non-null handler is rejected, so callers pass null here.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendNotification");
            }
            // A set second bit means the caller left allowRing out.
            if ((defaultsMask & 2) != 0) {
                // Example: a mask of 2 or 3 forces false even when true was passed, and a mask of
                // 0 or 1 keeps the given value.
                allowRing = false;
            }
            notificationSender.showNotification(remoteMessageWrapper, allowRing);
        }
    }
}
