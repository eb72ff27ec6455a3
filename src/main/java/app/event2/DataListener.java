/*
 * Callback for received list data, network error state and refresh requests.
 */
package app.event2;

import app.eventlist3.ListDataProvider;

public interface DataListener {
    void onDataReceived(ListDataProvider data);

    void onNetworkError(boolean error);

    void onRefresh();
}
