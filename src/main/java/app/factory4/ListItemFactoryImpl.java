package app.factory4;

import app.items.ListItem;
import app.items.ListItemImpl;

import java.util.List;

/**
 * Passes all arguments straight to ListItemImpl.
 */
public class ListItemFactoryImpl implements ListItemFactory {

    @Override
    public ListItem create(String appendix, int type, String title, List items) {
        return new ListItemImpl(appendix, type, title, items);
    }

}
