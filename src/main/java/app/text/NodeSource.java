package app.text;

/**
 * Gives access to a single Node through getNode.
 */
public interface NodeSource {
    Node getNode();
}
