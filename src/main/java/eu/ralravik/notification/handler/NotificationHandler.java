/*
 * Contract for a notification handler: two boolean checks on a NotificationConfig and a processing
 * step that receives an Android Context.
 */
package eu.ralravik.notification.handler;

import android.content.Context;

public interface NotificationHandler {
    boolean isValid(NotificationConfig notificationConfig);
    boolean isAccepted(NotificationConfig notificationConfig);
    void process(Context context, NotificationConfig notificationConfig);
}
