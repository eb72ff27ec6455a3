/*
 * Injects dependencies into a NotificationDeleteReceiver; NotificationDeleteBase calls it once per
 * receiver.
 */
package app.notification2;

import eu.ralravik.notification.actions.NotificationDeleteReceiver;

public interface DeleteReceiverComponent {

    void inject(NotificationDeleteReceiver dp);
}
