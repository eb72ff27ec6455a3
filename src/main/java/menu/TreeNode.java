/*
 * Node2 implementation holding a type, a fixed expanded flag and a growing child list.
 */
package menu;

import java.util.ArrayList;

public class TreeNode implements Node2 {
    public final NodeType type;
    public final ArrayList<Node2> children = new ArrayList<>();
    public final boolean expanded;

    public TreeNode(NodeType type) {
        this(type, false);
    }
    public TreeNode(NodeType type, boolean expanded) {
        this.type = type;
        this.expanded = expanded;
    }
    /**
     * Root with a null type that is not expanded.
     */
    public static Node2 empty() {
        return new TreeNode(null, false);
    }
    @Override
    public NodeType getType() {
        return type;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public ArrayList<Node2> getChildren() {
        // Returns a copy, so edits to the returned list leave the node's children unchanged; only
        // addChild changes them.
        return new ArrayList<>(children);
    }

    @Override
    public void addChild(Node2 node) {
        children.add(node);
    }
}
