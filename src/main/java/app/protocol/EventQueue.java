/*
 * Declares how Commands are enqueued or sent and how the queue shuts down.
 */
package app.protocol;

public interface EventQueue {

    void enqueue(Command command);

    void send(Command command);

    void shutdown();

}
