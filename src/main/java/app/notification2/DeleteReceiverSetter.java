/*
 * Writes the given IncidentRepository straight into a delete receiver's storageEventData field,
 * and the receiver keeps whatever was set last.
 */
package app.notification2;

import eu.ralravik.notification.actions.NotificationDeleteReceiver;
import notification.builder.IncidentRepository;

public abstract class DeleteReceiverSetter {

    public static void setDeleteHandler(NotificationDeleteReceiver receiver, IncidentRepository storageEventData) {
        receiver.storageEventData = storageEventData;
    }
}
