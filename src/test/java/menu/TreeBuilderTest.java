/*
 * Guards against NodeProvider adding children twice. A tree with STANDINGS (holding TABLE and
 * TOP_SCORERS) and RESULTS is mapped to tabs through NodeSource entries. Building a second time
 * must leave the standings tab with two children, not four.
 */
package menu;

import static org.junit.Assert.assertEquals;

import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabNodeFactory;

import java.util.HashMap;

import org.junit.Test;

public class TreeBuilderTest {
    @Test
    public void buildingTwiceDoesNotDuplicateChildren() {
        // The root is an empty node; its typed children are looked up in the sources map by
        // NodeType.
        Node2 root = TreeNode.empty();
        Node2 standings = new TreeNode(Node2.NodeType.STANDINGS);
        standings.addChild(new TreeNode(Node2.NodeType.TABLE));
        standings.addChild(new TreeNode(Node2.NodeType.TOP_SCORERS));
        root.addChild(standings);
        root.addChild(new TreeNode(Node2.NodeType.RESULTS));
        HashMap<Node2.NodeType, NodeSource> sources = new HashMap<>();
        // Kept in a variable so its child group can be inspected after building.
        TabNode standingsTab = TabNodeFactory.createTab("Standings");
        sources.put(Node2.NodeType.STANDINGS, NodeSourceFactory.create("Standings", standingsTab));
        sources.put(Node2.NodeType.TABLE, NodeSourceFactory.create("Table", TabNodeFactory.createTab("Table")));
        sources.put(Node2.NodeType.TOP_SCORERS, NodeSourceFactory.create("Scorers", TabNodeFactory.createTab("Scorers")));
        sources.put(Node2.NodeType.RESULTS, NodeSourceFactory.create("Results", TabNodeFactory.createTab("Results")));
        NodeProvider provider = NodeProviderFactory.create(root, sources);
        // The second build runs over the same tabs as the first.
        provider.build();
        provider.build();
        assertEquals(2, standingsTab.getChildGroup().getChildren().size());
    }
}
