/*
 * Result of a loader. It turns the previous parameters, the new parameters and the current
 * presenter model into the next model, and it exposes an item listener.
 */
package app.presenter;

import app.presenter.holder.PresenterModel;

import listeners.ItemListener;

public interface LoaderTask {
    ItemListener getModel();

    PresenterModel load(Object obj, Object obj2, PresenterModel presenterModel);
}
