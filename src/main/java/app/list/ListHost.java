/*
 * Contract for a holder of an Android ListView that exposes its scroll position and setters for
 * its adapter and listener.
 */
package app.list;

import android.widget.ListView;

import tree.PositionHolder;

public interface ListHost {
    ListView getListView();

    void setListView(ListView listView);

    int getScrollPosition();

    void setAdapter(PositionHolder adapter);

    void setListener(ListListener listener);
}
