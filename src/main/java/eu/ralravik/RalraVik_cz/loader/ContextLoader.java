package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import contexts.KeyContextHolder;
import eu.ralravik.javalib.data.context.ContextHolder;

/**
 * Loader whose holder is keyed by an arbitrary object and turns context callbacks into loader
 * results.
 */
public class ContextLoader extends AbstractLoader {

    public final Object key;

    public ContextLoader(Context context, Object key) {
        super(context);
        this.key = key;
    }

    @Override
    public ContextHolder createHolder() {
        return new KeyContextHolder(key) {
            @Override
            public void onLoadFinished(Object data) {
                f(new DataResponseHolder<>(data));
            }

            @Override
            public void onRestart() {
                f(new RestartHolder());
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onNetworkError(boolean isNetworkError) {
                f(new NetworkErrorHolder(isNetworkError));
            }

            @Override
            public void onContextDestroyed() {
                // When the context is destroyed, the loader tries to load again so it can attach
                // to a fresh context.
                tryLoad();
            }
        };
    }
}
