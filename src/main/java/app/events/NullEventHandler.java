/*
 * An EventHandler that adds no members of its own.
 */
package app.events;

import app.request.EventHandler;

public class NullEventHandler implements EventHandler {

}
