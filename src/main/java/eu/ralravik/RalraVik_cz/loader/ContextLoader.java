/*
 * Loader keyed by an arbitrary object whose holder turns each tracker callback into a response
 * passed to deliverResult. Refresh is the one callback that delivers nothing.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import app.holder2.ValueHolder;
import eu.ralravik.javalib.data.context.ContextHolder;

public class ContextLoader extends AbstractLoader {

    public final Object key;

    public ContextLoader(Context context, Object key) {
        super(context);
        this.key = key;
    }

    @Override
    public ContextHolder createHolder() {
        // The holder is built from key, so the key is what a controller can match this holder
        // against; each call returns a new holder instance.
        return new ValueHolder(key) {
            @Override
            public void onLoadFinished(Object data) {
                deliverResult(new DataResponseHolder<>(data));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponse());
            }

            // Refresh is deliberately silent here, unlike the event list loaders, which deliver a
            // RefreshResponse.
            @Override
            public void onRefresh() {

            }

            @Override
            public void onNetworkError(boolean isNetworkError) {
                deliverResult(new NetworkErrorResponse(isNetworkError));
            }

            @Override
            public void onContextDestroyed() {
                // When the tracker clears this holder, onContextDestroyed reaches this point and
                // asks the loader to load again.
                tryLoad();
            }
        };
    }
}
