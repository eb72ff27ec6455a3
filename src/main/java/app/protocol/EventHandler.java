/*
 * Declares the single callback that handles a dispatched Command.
 */
package app.protocol;

public interface EventHandler {

    void handle(Command command);

}
