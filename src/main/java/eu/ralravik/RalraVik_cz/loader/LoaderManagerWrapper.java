package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a loader manager so that an id whose callback is running cannot be started, restarted or
 * destroyed again from inside that callback.
 */
public class LoaderManagerWrapper extends h3.a_2 {

    public final h3.a_2 delegate;
    /**
     * Holds the ids currently inside a callback or being started. It is shared with every
     * CallbacksWrapper this instance creates.
     */
    public final Set loadingIds = new HashSet();

    public Context context;

    public LoaderManagerWrapper(h3.a_2 delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void a(int id) {
        // Destroying a loader while its own callback runs is ignored, so the callback never loses
        // its loader mid-call.
        if (!loadingIds.contains(id)) {
            delegate.a(id);
        }
    }

    @Override
    public void b(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        delegate.b(prefix, fd, writer, args);
    }

    @Override
    public i3.b_2 e(int id) {
        // Re-entrant lookups for a busy id get a fresh unattached loader instead of the live one.
        if (loadingIds.contains(id)) {
            return new i3.b_2(context);
        } else {
            return delegate.e(id);
        }
    }

    @Override
    public i3.b_2 f(int id, Bundle args, h3.a_2.a_3 callback) {
        if (loadingIds.contains(id)) {
            return new i3.b_2(context);
        } else {
            // The id is marked before delegating, because the delegate may call back into this
            // wrapper synchronously.
            loadingIds.add(id);
            final CallbacksWrapper wrapper = new CallbacksWrapper(callback, loadingIds);
            return delegate.f(id, args, wrapper);
        }
    }

    @Override
    public void g() {

    }

    @Override
    public i3.b_2 h(int id, Bundle args, h3.a_2.a_3 callback) {
        if (loadingIds.contains(id)) {
            return new i3.b_2(context);
        } else {
            loadingIds.add(id);
            final CallbacksWrapper wrapper = new CallbacksWrapper(callback, loadingIds);
            return delegate.h(id, args, wrapper);
        }
    }

    /**
     * Marks the loader id as busy for the whole duration of each callback, then unmarks it.
     */
    public static class CallbacksWrapper implements h3.a_2.a_3 {
        public final h3.a_2.a_3 delegate;
        public final Set loadingIds;

        public CallbacksWrapper(h3.a_2.a_3 delegate, Set loadingIds) {
            this.delegate = delegate;
            this.loadingIds = loadingIds;
        }

        @Override
        public void A(i3.b_2 loader) {
            final Integer id = loader.j();
            loadingIds.add(id);
            delegate.A(loader);
            // This removal runs only if the delegate returns normally. If the callback throws, the
            // id stays blocked.
            loadingIds.remove(id);
        }

        @Override
        public i3.b_2 C(int id, Bundle args) {
            loadingIds.add(id);
            final i3.b_2 result = delegate.C(id, args);
            loadingIds.remove(id);
            return result;
        }

        @Override
        public void L(i3.b_2 loader, Object data) {
            final Integer id = loader.j();
            loadingIds.add(id);
            delegate.L(loader, data);
            loadingIds.remove(id);
        }
    }

}
