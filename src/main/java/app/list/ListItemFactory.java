/*
 * Builds a ListDialog from a position holder, an index, a name, dialog items, two flags and a
 * source.
 */
package app.list;

import java.util.List;

import tree.DialogItem;
import tree.PositionHolder;

public interface ListItemFactory {
    ListDialog createItem(PositionHolder holder, int index, String name, List<DialogItem> items, boolean enabled, boolean refresh, ListDialog.From from);
}
