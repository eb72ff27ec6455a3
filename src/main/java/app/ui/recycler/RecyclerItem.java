/*
 * Pairs an item object with the EventModel that serves as its view type.
 */
package app.ui.recycler;

public interface RecyclerItem {
    Object getItem();
    EventModel getViewType();
}
