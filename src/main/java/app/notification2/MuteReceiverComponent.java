/*
 * Injects dependencies into a NotificationMuteReceiver; NotificationMuteBase calls it once per
 * receiver.
 */
package app.notification2;

import eu.ralravik.notification.actions.NotificationMuteReceiver;

public interface MuteReceiverComponent {

    void inject(NotificationMuteReceiver dp);
}
