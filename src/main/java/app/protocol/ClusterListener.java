/*
 * Declares the callbacks for an event with subject and content and for a published Message, each
 * given the caller's closure.
 */
package app.protocol;

public interface ClusterListener {

    void notifyEvent(String subject, String content, Object closure);

    void notifyPublish(Message message, Object closure);

}
