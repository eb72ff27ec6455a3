package app.factory4;

import app.items.ListItem;

import java.util.List;

/**
 * Creates a list item from its appendix, type, title and items.
 */
public interface ListItemFactory {
    ListItem create(String appendix, int type, String title, List items);
}
