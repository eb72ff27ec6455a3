/*
 * Builds a selectable notification from a position, sport id and enable flag.
 */
package app.notifications2;

import notifications3.SelectableNotification;

public interface NotificationCreator {
    SelectableNotification.Notification createResult(int position, int sportId, boolean enable);
}
