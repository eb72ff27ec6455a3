package app.eventdetail4;

import app.tree.Node;

/**
 * Merges, prepares and finishes tree nodes.
 */
public interface NodeTransformer {
    Node merge(Node node, Node node2);

    Node prepare(Node node);

    Node finish(Node node);
}
