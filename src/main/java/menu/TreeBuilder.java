/*
 * Converts a Node2 menu definition into a TabGroup tree. collectChildren walks it depth-first,
 * keeps only children whose type has a source and turns each one into that source's TabNode.
 * attachChildren links each node to its kept children, and build fills a new top group before
 * assignDepth records depths and parent links. The TabNodes are mutated in place, so each build
 * rewrites the same objects.
 */
package menu;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabGroupFactory;
import app.tabmenu.api.TabNode;

import java.util.ArrayList;
import java.util.HashMap;

public class TreeBuilder implements NodeProvider {

    public final Node2 source;
    public final HashMap<Node2.NodeType, NodeSource> sources;

    public TreeBuilder(Node2 source, HashMap<Node2.NodeType, NodeSource> sources) {
        this.source = source;
        this.sources = sources;
    }

    @Override
    public TabGroup build() {
        TabGroup tree = TabGroupFactory.create();
        ArrayList<ChildLink> children = collectChildren(source);

        // A single expanded child replaces the root with its own group, if that group has children.
        if (children.size() == 1 && ChildLink.getSource(children.get(0)).isExpanded()) {
            // With a single expanded child whose group is empty, the new empty group is kept.
            if (!ChildLink.getNode(children.get(0)).getChildGroup().getChildren().isEmpty()) {
                tree = ChildLink.getNode(children.get(0)).getChildGroup();
            }
        } else if (!children.isEmpty()) {
            for (ChildLink child : children) {
                tree.appendChildSelectingFirst(ChildLink.getNode(child));
            }
        }
        // Runs last, so depths and parent links match the final shape, including a hoisted group.
        assignDepth(tree, 0);
        return tree;
    }

    /**
     * Example: STANDINGS with one kept child TABLE, which is expanded, returns TABLE's node
     * retitled with the STANDINGS title. The caller then tags that node with STANDINGS as its open
     * info.
     */
    public final TabNode attachChildren(TabNode node, ArrayList<ChildLink> children) {
        if (children.isEmpty()) return node;
        // A source node is shared between builds, so children from an earlier build are dropped.
        node.getChildGroup().getChildren().clear();
        if (children.size() > 1) {
            TabGroup child = node.getChildGroup();
            for (ChildLink source : children) {
                child.appendChildSelectingFirst(ChildLink.getNode(source));
            }
        } else {
            if (ChildLink.getSource(children.get(0)).isExpanded()) {
                String title = node.getTitle();
                node = ChildLink.getNode(children.get(0));
                node.setTitle(title);
            } else {
                node.getChildGroup().appendChildSelectingFirst(ChildLink.getNode(children.get(0)));
            }
        }
        return node;
    }

    /**
     * A child whose type has no source is dropped together with its whole subtree.
     */
    public final ArrayList<ChildLink> collectChildren(Node2 source) {
        ArrayList<ChildLink> children = new ArrayList<>();

        for (Node2 child : source.getChildren()) {

            if (sources.containsKey(child.getType())) {
                TabNode node = sources.get(child.getType()).getNode();
                // The title is reset from the source on each build, because attachChildren may
                // have given this node a parent's title in an earlier build.
                node.setTitle(sources.get(child.getType()).getTitle());
                node = attachChildren(node, collectChildren(child));
                node.setTabOpenInfo(child.getType());
                ChildLink source2 = new ChildLink(child, node);
                children.add(source2);
            }
        }
        return children;
    }

    /**
     * The root group gets 0 and each nested child group one more, such as 1 under a top-level tab
     * and 2 below that.
     */
    public final void assignDepth(TabGroup node, int depth) {
        node.setCurrentIndex(depth);
        for (TabNode child : node.getChildren()) {
            child.setParentGroup(node);
            assignDepth(child.getChildGroup(), depth+1);
        }
    }

    /**
     * Pairs a definition node with the TabNode built for it, so its expanded flag stays available.
     */
    public static class ChildLink {
        public final Node2 source;
        public final TabNode node;

        public ChildLink(Node2 source, TabNode node) {
            this.source = source;
            this.node = node;
        }
        public static Node2 getSource(ChildLink source) {
            return source.source;
        }
        public static TabNode getNode(ChildLink source) {
            return source.node;
        }
    }
}
