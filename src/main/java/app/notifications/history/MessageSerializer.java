/*
 * Contract for turning a push message wrapper into a String and a String back into one.
 */
package app.notifications.history;

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper;

public interface MessageSerializer {
    String serialize(RemoteMessageWrapper notification);
    RemoteMessageWrapper deserialize(String text);
}
