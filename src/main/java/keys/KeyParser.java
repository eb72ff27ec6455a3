package keys;

import app.messaging.MessageTransport;

import nodes.Node2;

/**
 * Takes a key/value feed as transport calls and builds its tree.
 */
public interface KeyParser extends MessageTransport {

    /**
     * The tree parsed from the last block.
     */
    Node2 getDocument();
}
