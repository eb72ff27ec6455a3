package app.listener;

/**
 * Receives clicks on the rows of an event list: the clicked row's data and the row's view type
 * (an EventListAdapter.EventRowType ordinal for link rows).
 */
public interface Listener {
    void onItemClick(Object data, int viewType);
}
