package app.menu.tabs;

import nodes.Node2;

/**
 * Something that can receive generic structured data objects for processing or displaying.
 */
public interface Listener {

    /**
     * Delivers a structured data object to the listener.
     *
     * @param object the data object to deliver.
     * @param node the node the object belongs to.
     */
    public void deliver(Object object, Node2 node);
}
