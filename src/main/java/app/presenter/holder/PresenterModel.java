package app.presenter.holder;

import app.executor2.PresenterState;

/**
 * Loaded data bound to a fragment's view (LoaderTask.load makes it). It is loading while it still
 * drives the view; cancel ends that.
 */
public interface PresenterModel {
    boolean isLoading();

    void cancel();

    void saveState(PresenterState state);

    void restoreState(PresenterState state);
}
