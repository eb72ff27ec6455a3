package nodes;

/**
 * Hands out the root node of a parsed feed tree; each call may parse anew.
 */
public interface NodeProvider {
    Node2 get();
}
