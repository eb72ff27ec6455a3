/*
 * Sits between a LoaderHost and the androidx LoaderManager: it registers itself as the loader
 * callbacks and forwards loader creation and reset to the host. Finished results arrive as
 * AbstractLoader responses. Each one is either passed to the matching host method or parked in a
 * CallbackRegistry keyed by response type. The paused flag holds back only data responses. resume
 * replays what was parked, sending each entry back through onLoadFinished so it is judged again.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.consent6.CallbackRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoaderCallbackHandler implements LoaderManager.LoaderCallbacks {

    public final LoaderHost host;
    public final CallbackRegistry pending = new CallbackRegistry();
    public boolean paused = false;
    public boolean destroyed;

    public LoaderCallbackHandler(LoaderHost uponAppResume) {
        this.host = uponAppResume;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        host.onLoaderReset(loader);
    }

    @Override
    public Loader onCreateLoader(int i, Bundle bundle) {
        return host.onCreateLoader(i, bundle);
    }

    @Override
    public void onLoadFinished(Loader objectLoader, Object o) {
        handleResponse(objectLoader, ((AbstractLoader.Response) o));
    }

    /**
     * Acts on the loader registered under the host id, if there is one: a loader not yet started
     * gets forceLoad, and a started one gets startLoading. With no loader it does nothing.
     */
    public final void ensureLoaded() {
        Loader loader = host.getLoaderManager().getLoader(host.getLoaderId());
        if (loader != null) {
            if (!loader.isStarted()) {
                loader.forceLoad();
            } else {
                loader.startLoading();
            }
        }
    }

    public void refreshIfNeeded() {
        if (canDeliver()) {
            ensureLoaded();
        }
    }

    /**
     * initLoader is called when no loader exists or the existing one is started, since
     * LoaderManager then reuses a loader with that id and only attaches this handler. A loader
     * that is not started gets forceLoad instead.
     */
    public void load() {
        if (!destroyed) {
            Loader loader = host.getLoaderManager().getLoader(host.getLoaderId());
            if (loader == null || loader.isStarted()) {
                host.getLoaderManager().initLoader(host.getLoaderId(), host.getInitialIndex(), this);
            } else {
                loader.forceLoad();
            }
            ensureLoaded();
        }
    }

    public void resume() {
        paused = false;
        dispatchPending();
    }

    public void pause() {
        paused = true;
    }

    public void destroyLoader() {
        host.getLoaderManager().destroyLoader(host.getLoaderId());
    }

    /**
     * Only clears the paused flag, unless destroyed is set; in that case the loader is destroyed
     * as well.
     */
    public void stopLoader() {
        paused = false;
        if (destroyed) {
            host.getLoaderManager().destroyLoader(host.getLoaderId());
        }
    }

    public void restartLoad() {
        if (destroyed) {
            host.getLoaderManager().destroyLoader(host.getLoaderId());
        } else {
            load();
        }
    }

    public void release() {
        destroyLoader();
    }

    // Responses that cannot be handled right now are queued until resume().
    public void handleResponse(Loader objectLoader, AbstractLoader.Response response) {
        // Entries already queued under a non-DATA type are unregistered before the new response is
        // handled; queued DATA entries are left in place.
        AbstractLoader.ResponseType responseType = response.type();
        if (responseType != AbstractLoader.ResponseType.DATA) {
            pending.unregister(responseType);
        }
        switch (responseType) {
            // Data goes through canDeliver and is queued while paused. The other three types below
            // check only destroyed, so they reach the host even while paused.
            case DATA:
                if (canDeliver()) {
                    host.onLoadFinished(objectLoader, response);
                    break;
                } else {
                    pending.register(responseType, new PendingResponse(this, (Loader) objectLoader, response));
                    break;
                }
            case NETWORK_ERROR:
                if (!destroyed) {
                    host.onNetworkError(response.wasNetworkErrorInForeground());
                    break;
                } else {
                    pending.register(responseType, new PendingResponse(this, objectLoader, response));
                    break;
                }
            case REFRESH:
                if (!destroyed) {
                    host.onRefreshRequested();
                    break;
                } else {
                    pending.register(responseType, new PendingResponse(this, (Loader) objectLoader, response));
                    break;
                }
            case RESTART:
                if (!destroyed) {
                    host.onRestartRequested();
                    break;
                } else {
                    pending.register(responseType, new PendingResponse(this, (Loader) objectLoader, response));
                    break;
                }
            default:
                throw new IllegalArgumentException("Unknown response data type! " + responseType);
        }
    }

    public void markActive() {
        paused = false;
    }

    public final void dispatchPending() {
        // The entries are copied and the registry cleared before delivery, because each delivery
        // re-enters handleResponse and may register a response again. Re-queued responses then
        // land in the emptied registry rather than in the list being walked.
        List<CallbackRegistry.ListEntry> entries = new ArrayList<>(pending.getEntries());
        pending.clear();
        Iterator<CallbackRegistry.ListEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            for (PendingResponse pendingResponse : (List<PendingResponse>) iterator.next().getValue()) {
                pendingResponse.deliver();
            }
        }
    }

    // Data is held back only while a paused refreshable host already has data or is offline.
    public final boolean canDeliver() {
        // Example: not destroyed, refreshable, paused, no data and connected gives true, so the
        // first data still shows. With hasData true, the same state gives false and the data is
        // queued.
        boolean hasData = host.hasData();
        boolean hostHasNetwork = host.isConnected();
        return !destroyed && (!host.isRefreshable() || !paused || !hasData && hostHasNetwork);
    }

    public interface LoaderHost extends LoaderManager.LoaderCallbacks {
        int getLoaderId();

        boolean isConnected();

        void onNetworkError(boolean inForeground);

        void onRefreshRequested();

        void onRestartRequested();

        LoaderManager getLoaderManager();

        Bundle getInitialIndex();

        boolean isRefreshable();

        boolean hasData();
    }

    /**
     * Captures one onLoadFinished call for later. deliver replays it on the stored callbacks,
     * which handleResponse always sets to this handler.
     */
    public static class PendingResponse {
        public final LoaderManager.LoaderCallbacks loaderCallbacks;
        public final Object data;
        public final Loader loader;

        public PendingResponse(LoaderManager.LoaderCallbacks loaderCallbacks, Loader loader, Object data) {
            this.loaderCallbacks = loaderCallbacks;
            this.loader = loader;
            this.data = data;
        }

        public void deliver() {
            loaderCallbacks.onLoadFinished(loader, data);
        }
    }
}
