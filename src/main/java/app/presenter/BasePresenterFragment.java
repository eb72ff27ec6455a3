/*
 * Base for fragments whose content comes from an Android loader and is turned into a presenter
 * model. An anonymous LoaderHost bridges loader events to the fragment. Creating a loader resets
 * the presenter model, the parameters and the item listener. A finished load asks the LoaderTask
 * result to build the next model from the previous and the current parameters. Loader resets and
 * restart requests cancel the current model. Subclasses supply the loader, the parameters, the
 * loader id, the item listener, and how arguments are read and written. Presenter state is saved
 * into the instance-state bundle and restored from it, after which a resumed fragment restarts or
 * starts its loader.
 */
package app.presenter;

import app.feature.AdvertFragment;
import app.presenter.holder.DefaultPresenterHolder;
import app.presenter.holder.PresenterHolder;
import app.presenter.holder.PresenterModel;
import app.store.StateStore;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler;

import listeners.ItemListener;

import permission.BundlePresenterState;

public abstract class BasePresenterFragment<V, P extends LoaderTask> extends AdvertFragment {
    /**
     * Loader event handlers wrapped by loaderHelper; set once, in the constructor.
     */
    public LoaderCallbackHandler.LoaderHost loaderCallbacks;
    public LoaderCallbackHandler loaderHelper;
    /**
     * Parameters of the last finished load, passed to the task as the previous value;
     * onCreateLoader and onDestroyView clear them.
     */
    public Object loaderParams;
    /**
     * Replaced by a fresh holder on every onRestoreState, so any reference to an older holder goes
     * stale.
     */
    public PresenterHolder presenterHolder = new DefaultPresenterHolder(new StateStore());
    /**
     * Item listener notified by loadContent and onPauseContent; replaced by the task's listener
     * after each finished load.
     */
    public ItemListener model;

    public abstract Loader createLoader();

    public abstract Object createLoaderParams();

    public abstract int getLoaderId();

    public abstract boolean shouldLoad();

    public abstract ItemListener createModel();

    public abstract void readArguments(Bundle savedInstanceState);

    public abstract void writeArguments(Bundle outState);

    public BasePresenterFragment() {
        this.loaderCallbacks = new LoaderCallbackHandler.LoaderHost() {
            @Override
            public Bundle getInitialIndex() {
                return null;
            }

            @Override
            public LoaderManager getLoaderManager() {
                return BasePresenterFragment.this.getLoaderManager();
            }

            @Override
            public boolean isConnected() {
                PresenterModel model = BasePresenterFragment.this.presenterHolder.getModel();
                // True only while a presenter model exists and reports itself as loading.
                return model != null && model.isLoading();
            }

            @Override
            public boolean hasData() {
                return BasePresenterFragment.this.shouldLoad();
            }

            @Override
            public void onLoaderReset(Loader loader) {
                BasePresenterFragment.this.markLoading();
                PresenterModel model = BasePresenterFragment.this.presenterHolder.getModel();
                if (model != null) {
                    model.cancel();
                }
            }

            @Override
            public Loader onCreateLoader(int id, Bundle args) {
                BasePresenterFragment.this.markLoading();
                // Clearing the model and the parameters makes the next finished load count as the
                // first one, so that load will call loadContent.
                BasePresenterFragment.this.presenterHolder.setModel(null);
                BasePresenterFragment.this.loaderParams = null;
                Loader loader = BasePresenterFragment.this.createLoader();
                BasePresenterFragment.this.model = BasePresenterFragment.this.createModel();
                // Notifies the newly created listener before any data arrives.
                BasePresenterFragment.this.loadContent();
                return loader;
            }

            @Override
            public boolean isRefreshable() {
                return true;
            }

            @Override
            public void onLoadFinished(Loader loader, Object response) {
                // The loader's result must be an AbstractLoader.Response, or this cast fails.
                handleLoadFinished(loader, (AbstractLoader.Response) response);
            }

            @Override
            public void onRestartRequested() {
                BasePresenterFragment.this.markLoading();
                PresenterModel model = BasePresenterFragment.this.presenterHolder.getModel();
                if (model != null) {
                    model.cancel();
                }
            }

            @Override
            public void onRefreshRequested() {
                BasePresenterFragment.this.markLoading();
            }

            public void handleLoadFinished(Loader loader, AbstractLoader.Response response) {
                // A response that was already handled is skipped while a model is loading.
                if (!isConnected() || !response.isHandled()) {
                    // Marking the response handled first means a repeat delivery is skipped by the
                    // check above while a model is loading.
                    response.markHandled();
                    BasePresenterFragment.this.resetLoadingState();
                    PresenterModel model = BasePresenterFragment.this.presenterHolder.getModel();
                    // The previous parameters are captured before createLoaderParams replaces
                    // them, so the task can compare the old and new values.
                    Object lastLoaderParams = BasePresenterFragment.this.loaderParams;
                    BasePresenterFragment.this.loaderParams = BasePresenterFragment.this.createLoaderParams();
                    // When the subclass returns no parameters, the response is consumed but no
                    // model is built and the advert is not updated.
                    if (BasePresenterFragment.this.loaderParams != null) {
                        // The response payload must implement LoaderTask; the result of its load
                        // becomes the held presenter model.
                        PresenterModel presenterModel = ((LoaderTask) response.get()).load(lastLoaderParams, BasePresenterFragment.this.loaderParams, model);
                        BasePresenterFragment.this.presenterHolder.setModel(presenterModel);
                        BasePresenterFragment.this.model = ((LoaderTask) response.get()).getModel();
                        // Only a load that finds no earlier model triggers loadContent; later
                        // loads only replace the model.
                        if (model == null) {
                            BasePresenterFragment.this.loadContent();
                        }
                        BasePresenterFragment.this.updateAdvert();
                    }
                }
            }

            @Override
            public void onNetworkError(boolean active) {
                BasePresenterFragment.this.markError(active);
            }

            @Override
            public int getLoaderId() {
                return BasePresenterFragment.this.getLoaderId();
            }
        };
        // Built after loaderCallbacks so that the handler wraps the finished host object.
        this.loaderHelper = new LoaderCallbackHandler(this.loaderCallbacks);
    }

    @Override
    public final LoaderCallbackHandler getLoaderCallbacks() {
        return this.loaderHelper;
    }

    @Override
    public final void loadContent() {
        if (this.model != null) {
            this.model.onItemChanged(null);
        }
    }

    @Override
    public final void onPauseContent() {
        if (this.model != null) {
            this.model.onItemSelected(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are restored during creation, before any view exists.
        loadArguments(savedInstanceState);
    }

    public void loadArguments(Bundle savedInstanceState) {
        // A missing or empty saved state falls back to the fragment's arguments, so a first launch
        // reads its setup from them.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        } else if (savedInstanceState.isEmpty()) {
            savedInstanceState = getArguments();
        }
        onRestoreState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenterHolder.getStateStore();
        this.loaderParams = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter state is stored under ARG_PRESENTER_STATE_FRAGMENT, the key onRestoreState
        // reads back, before subclasses add their own values.
        outState.putBundle("ARG_PRESENTER_STATE_FRAGMENT", (Bundle) this.presenterHolder.getStateStore().getState());
        writeArguments(outState);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // A fresh holder is made so that restored state does not mix with the previous model.
        this.presenterHolder = new DefaultPresenterHolder(new StateStore());
        readArguments(savedInstanceState);
        // If the bundle has no entry under that key, getBundle returns null and the state object
        // is built from null.
        BundlePresenterState state = new BundlePresenterState(savedInstanceState.getBundle("ARG_PRESENTER_STATE_FRAGMENT"));
        this.presenterHolder.restoreState(state);
        // Only a resumed fragment reloads at this point; otherwise no loader is touched here.
        if (isResumed()) {
            LoaderManager loaderManager = getLoaderManager();
            // An existing loader with this id is restarted with the helper as its callbacks;
            // without one, the helper starts loading.
            if (loaderManager.getLoader(getLoaderId()) != null) {
                loaderManager.restartLoader(getLoaderId(), null, this.loaderHelper);
            } else {
                this.loaderHelper.load();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // No model yet means nothing has finished loading, so the loading state is marked.
        if (this.presenterHolder.getModel() == null) {
            markLoading();
        }
    }
}
