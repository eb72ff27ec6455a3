/*
 * Fills a mute receiver's two dependency fields directly: one method stores the
 * NotificationDispatcher in muteManager, the other stores the IncidentRepository in
 * storageEventData.
 */
package app.notification2;

import eu.ralravik.notification.actions.NotificationMuteReceiver;
import notification.builder.IncidentRepository;

public abstract class MuteReceiverSetter {

    public static void setMuteAction(NotificationMuteReceiver receiver, NotificationDispatcher muteManager) {
        receiver.muteManager = muteManager;
    }

    public static void setMuteHandler(NotificationMuteReceiver receiver, IncidentRepository storageEventData) {
        receiver.storageEventData = storageEventData;
    }
}
