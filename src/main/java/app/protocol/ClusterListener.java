package app.protocol;

/**
 * Receives events and status messages, each with the caller's closure.
 */
public interface ClusterListener {

    void onEvent(String subject, String content, Object closure);

    void onStatus(Message message, Object closure);

}
