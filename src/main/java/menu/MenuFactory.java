/*
 * Builds menu definition trees of Node2 nodes that TreeBuilder turns into tab groups. Each method
 * starts from a root with no type, adds the top-level entries as its children and nests submenus
 * through addChild. Every call creates new nodes, so the returned trees share no state.
 */
package menu;

import menu.Node2.NodeType;

public abstract class MenuFactory {
    public static Node2 standingsMenu() {
        // The root's null type is never looked up, because TreeBuilder reads only the types of a
        // node's children.
        Node2 root = TreeNode.empty();
        Node2 standings = new TreeNode(NodeType.STANDINGS);

        // Added last, the form submenu and its six variants follow the plain table entries in
        // child order.
        Node2 tableForm = new TreeNode(NodeType.TABLE_FORM);
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_5));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_10));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_15));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_20));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_25));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_30));

        // DRAW and TABLE are flagged expanded. If either is the only child TreeBuilder keeps, it
        // replaces its parent node and takes the parent's title.
        standings.addChild(new TreeNode(NodeType.DRAW, true));
        standings.addChild(new TreeNode(NodeType.LIVE_TABLE));
        standings.addChild(new TreeNode(NodeType.TABLE, true));
        standings.addChild(new TreeNode(NodeType.TOP_SCORERS));
        standings.addChild(new TreeNode(NodeType.TABLE_HOME));
        standings.addChild(new TreeNode(NodeType.TABLE_AWAY));
        standings.addChild(tableForm);

        root.addChild(standings);
        root.addChild(new TreeNode(NodeType.RESULTS));
        root.addChild(new TreeNode(NodeType.FIXTURES));

        return root;
    }
    public static Node2 singlesDoublesMenu() {
        Node2 root = TreeNode.empty();
        root.addChild(new TreeNode(NodeType.SINGLES));
        root.addChild(new TreeNode(NodeType.DOUBLES));
        return root;
    }
    /**
     * Flat root holding four player career entries.
     */
    public static Node2 zenriNoMenu() {
        Node2 root = TreeNode.empty();
        root.addChild(new TreeNode(NodeType.PLAYER_CAREER_LEAGUE));
        root.addChild(new TreeNode(NodeType.PLAYER_CAREER_CUPS_DOMESTIC));
        root.addChild(new TreeNode(NodeType.PLAYER_CAREER_CUPS_INTERNATIONAL));
        root.addChild(new TreeNode(NodeType.PLAYER_CAREER_NATIONAL_TEAM));
        return root;
    }
    /**
     * Same entries as the STANDINGS subtree of standingsMenu, placed directly under the root
     * rather than under a STANDINGS node.
     */
    public static Node2 tableMenu() {
        Node2 root = TreeNode.empty();

        Node2 tableForm = new TreeNode(NodeType.TABLE_FORM);
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_5));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_10));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_15));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_20));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_25));
        tableForm.addChild(new TreeNode(NodeType.TABLE_FORM_30));

        root.addChild(new TreeNode(NodeType.DRAW, true));
        root.addChild(new TreeNode(NodeType.LIVE_TABLE));
        root.addChild(new TreeNode(NodeType.TABLE, true));
        root.addChild(new TreeNode(NodeType.TOP_SCORERS));
        root.addChild(new TreeNode(NodeType.TABLE_HOME));
        root.addChild(new TreeNode(NodeType.TABLE_AWAY));
        root.addChild(tableForm);
        return root;
    }
}
