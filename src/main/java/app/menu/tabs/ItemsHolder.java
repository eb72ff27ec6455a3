package app.menu.tabs;

import java.util.List;

/**
 * Interface for an object that holds a list of entities.
 */
public interface ItemsHolder {

    /**
     * Returns all contained items (if any).
     *
     * @return the items in list representation.
     */
    public List items();
}
