/*
 * Callback for delivered messages and for named events that carry a text payload.
 */
package app.protocol;

public interface Listener {
    void onMessage(Message message);
    void onEvent(String subject, String message);
}
