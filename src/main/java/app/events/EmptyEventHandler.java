package app.events;

import app.request.EventHandler;

/**
 * Empty event handler
 */
public class EmptyEventHandler implements EventHandler {

}
