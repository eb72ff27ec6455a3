package app.listener;

/**
 * Receives clicks on a list's rows and section headers: the item and its row view type.
 */
public interface Listener {
    void onItemClick(Object item, int viewType);
}
