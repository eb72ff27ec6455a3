package app.presenter.holder;

import android.os.Bundle;

import app.executor2.PresenterState;
import app.store.StateStore;
import permission.BundlePresenterState;

/**
 * Holder that saves the model's state into its store and hands a restored state to the next model
 * it is given.
 */
public class DefaultPresenterHolder implements PresenterHolder {
    private final StateStore stateStore;
    private PresenterModel model;
    private PresenterState pendingState;

    public DefaultPresenterHolder(StateStore stateStore) {
        this.stateStore = stateStore;
    }

    @Override
    public PresenterModel getModel() {
        return model;
    }

    @Override
    public void setModel(PresenterModel model) {
        this.model = model;
        // A restored state goes to the first model that arrives after it, once.
        if (model != null && pendingState != null) {
            model.restoreState(pendingState);
            pendingState = null;
        }
    }

    @Override
    public StateStore getStateStore() {
        if (model != null) {
            model.saveState(new BundlePresenterState(stateStore.getState()));
        }
        return stateStore;
    }

    @Override
    public void restoreState(PresenterState state) {
        Bundle bundle = (Bundle) state.getAll();
        if (bundle != null) {
            stateStore.getState().putAll(bundle);
            pendingState = new BundlePresenterState(stateStore.getState());
        }
    }
}
