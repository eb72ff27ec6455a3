/*
 * Declares read access to a single Node2 value held by the implementer.
 */
package app.text;

import nodes.Node2;

public interface NodeSource {
    Node2 getNode();
}
