/*
 * Declares read access to a NodeFactory through getNodeSupplier.
 */
package app.text;

import nodes.NodeFactory;

public interface NodeSupplier {
    NodeFactory getNodeSupplier();
}
