package app.text;

/**
 * Gives access to a NodeFactory through getNodeSupplier.
 */
public interface NodeSupplier {
    NodeFactory getNodeSupplier();
}
