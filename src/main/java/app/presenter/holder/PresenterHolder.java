package app.presenter.holder;

import app.executor2.PresenterState;
import app.store.StateStore;

/**
 * Keeps a fragment's current presenter model and the state it saves between views.
 */
public interface PresenterHolder {
    PresenterModel getModel();

    void setModel(PresenterModel model);

    /**
     * The store, holding the current model's state as of this call.
     */
    StateStore getStateStore();

    void restoreState(PresenterState state);
}
