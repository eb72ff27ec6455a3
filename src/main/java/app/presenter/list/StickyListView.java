package app.presenter.list;

import app.executor2.PresenterState;

/**
 * A list view's presenter as the loaded data drives it: data, click listener, visibility and
 * scroll state.
 */
public interface StickyListView {
    void setData(Object data);

    void setListener(Object listener);

    void hide();

    void saveState(PresenterState state);

    void restoreState(PresenterState state);
}
