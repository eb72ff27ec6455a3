/*
 * Wraps a LoaderManager so that calls made for an id that is already inside an init or a callback
 * do not reach the delegate. loadingIds is shared with every CallbacksWrapper and holds the ids
 * that are currently marked. For a marked id, getLoader, initLoader and restartLoader return a
 * new, unregistered Loader, and destroyLoader does nothing. Every other call goes to the delegate.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;

public class LoaderManagerWrapper extends LoaderManager {

    public final LoaderManager delegate;
    /**
     * Holds boxed Integer ids; the same set instance is handed to each CallbacksWrapper.
     */
    public final Set loadingIds = new HashSet();

    public Context context;

    public LoaderManagerWrapper(LoaderManager delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void destroyLoader(int id) {
        // A destroy request for a marked id is dropped, not deferred.
        if (!loadingIds.contains(id)) {
            delegate.destroyLoader(id);
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        delegate.dump(prefix, fd, writer, args);
    }

    @Override
    public Loader getLoader(int id) {
        // The returned Loader is new and is never registered with the delegate.
        if (loadingIds.contains(id)) {
            return new Loader(context);
        } else {
            return delegate.getLoader(id);
        }
    }

    @Override
    public Loader initLoader(int id, Bundle args, LoaderManager.LoaderCallbacks callback) {
        if (loadingIds.contains(id)) {
            return new Loader(context);
        } else {
            // The id is marked only while the delegate runs; the finally block unmarks it even if
            // initLoader throws.
            loadingIds.add(id);
            final CallbacksWrapper wrapper = new CallbacksWrapper(callback, loadingIds);
            try {
                return delegate.initLoader(id, args, wrapper);
            } finally {
                loadingIds.remove(id);
            }
        }
    }

    @Override
    public void markForRedelivery() {

    }

    @Override
    public Loader restartLoader(int id, Bundle args, LoaderManager.LoaderCallbacks callback) {
        if (loadingIds.contains(id)) {
            return new Loader(context);
        } else {
            // The id is not unmarked here. It stays marked until one of the wrapper's callbacks
            // removes it, and until then every call for that id bypasses the delegate.
            loadingIds.add(id);
            final CallbacksWrapper wrapper = new CallbacksWrapper(callback, loadingIds);
            return delegate.restartLoader(id, args, wrapper);
        }
    }

    /**
     * Each callback marks the loader's id while the wrapped callback runs, so calls for the same
     * id made from inside that callback are absorbed. The id is removed without a finally block,
     * so a callback that throws leaves its id marked.
     */
    public static class CallbacksWrapper implements LoaderManager.LoaderCallbacks {
        public final LoaderManager.LoaderCallbacks delegate;
        public final Set loadingIds;

        public CallbacksWrapper(LoaderManager.LoaderCallbacks delegate, Set loadingIds) {
            this.delegate = delegate;
            this.loadingIds = loadingIds;
        }

        @Override
        public void onLoaderReset(Loader loader) {
            // getId returns an int, which is boxed so it matches the Integer values held in the
            // set.
            final Integer id = loader.getId();
            loadingIds.add(id);
            delegate.onLoaderReset(loader);
            loadingIds.remove(id);
        }

        @Override
        public Loader onCreateLoader(int id, Bundle args) {
            loadingIds.add(id);
            final Loader result = delegate.onCreateLoader(id, args);
            loadingIds.remove(id);
            return result;
        }

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            final Integer id = loader.getId();
            loadingIds.add(id);
            delegate.onLoadFinished(loader, data);
            loadingIds.remove(id);
        }
    }

}
