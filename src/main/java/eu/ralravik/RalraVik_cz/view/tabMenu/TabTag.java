package eu.ralravik.RalraVik_cz.view.tabMenu;

import app.tabmenu.api.TabNode;

/**
 * View tag that identifies a tab by its node's title alone, so two nodes with equal titles match.
 */
public class TabTag {
    public final String title;

    public TabTag(TabNode node) {
        this.title = node.getTitle();
    }

    /**
     * Builds a new tag and compares it by value; a null tag or a tag of any other type never
     * matches.
     */
    public static boolean matches(TabNode node, Object tag) {
        return createTag(node).equals(tag);
    }

    public static Object createTag(TabNode node) {
        return new TabTag(node);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals a TabTag.
        if (o == null || getClass() != o.getClass()) return false;

        TabTag tabTag = (TabTag) o;

        return title.equals(tabTag.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
