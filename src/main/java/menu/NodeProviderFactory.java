/*
 * Creates a TreeBuilder for a definition root and its source map, returned as a NodeProvider.
 */
package menu;

import java.util.HashMap;

public abstract class NodeProviderFactory {
    public static NodeProvider create(Node2 source, HashMap<Node2.NodeType, NodeSource> sources) {
        return new TreeBuilder(source, sources);
    }
}
