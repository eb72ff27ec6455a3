/*
 * Exposes a sender that delivers a message together with a reply object offering result and
 * request callbacks.
 */
package app.messaging;

public interface MessageChannel {

    public interface MessageReply {
        void onResult(Object result);

        Object onRequest(Object request);
    }

    public interface MessageSender {
        void send(Object message, MessageReply messageReply);
    }

    MessageSender getSender();
}
