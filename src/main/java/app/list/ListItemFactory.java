package app.list;

import java.util.List;

import tree.PositionHolder;

/**
 * Builds one list item bound to the given holder and position.
 */
public interface ListItemFactory {
    AdVisibilityCallback createItem(PositionHolder holder, int index, String name, List items, boolean enabled, boolean refresh, AdVisibilityCallback.Listener listener);
}
