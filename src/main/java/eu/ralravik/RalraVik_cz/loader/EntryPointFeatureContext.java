/*
 * Tracker that drives one Task2 feature for all holders that ask for the same feature class. When
 * the first holder is added, it binds a callback to the feature. On completion it stores a new
 * placeholder Object as data, marks itself loaded and publishes that data to every holder. On
 * failure it marks itself errored and passes the callback's flag to every holder as the
 * network-error state. When the last holder is removed, the feature's onStop runs.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextHolder;
import task.runner.GuardedCallback;
import task.runner.ResultCallback;
import task.runner.Task2;

public final class EntryPointFeatureContext extends AbstractContext {

    public final Task2 feature;
    public ResultCallback listener;
    public Object data;

    public boolean loaded;
    public boolean errored;
    public boolean networkError = false;

    public EntryPointFeatureContext(FeatureContextHolder holder) {
        // On completion, data becomes a freshly allocated Object, so holders receive a signal that
        // loading is done rather than a payload. A later failure clears loaded, which makes
        // holders that join afterwards get the error instead.
        listener = new GuardedCallback() {
            @Override
            public void handleComplete() {
                EntryPointFeatureContext.this.data = new Object();
                EntryPointFeatureContext.this.loaded = true;
                EntryPointFeatureContext.this.errored = false;
                reloadData();
            }

            @Override
            public void handleResult(boolean success) {
                loaded = false;
                errored = true;
                networkError = success;
                notifyNetworkError(success);
            }
        };
        // Only the holder passed at construction fixes the feature. Holders added later are
        // matched only by their feature's class.
        feature = FeatureContextHolder.getFeature(holder);
    }

    @Override
    public boolean contains(Object key) {
        return isSameFeature((FeatureContextHolder) key);
    }

    /**
     * Matching compares exact runtime classes, so holders carrying different instances of one
     * Task2 class share this context, while a subclass does not match.
     */
    public boolean isSameFeature(FeatureContextHolder holder) {
        return FeatureContextHolder.getFeature(holder).getClass() == feature.getClass();
    }

    @Override
    public boolean getErrorState() {
        return networkError;
    }

    @Override
    public boolean isError() {
        return errored;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    public abstract static class FeatureContextHolder implements ContextHolder {

        public final Task2 feature;

        public FeatureContextHolder(Task2 feature) {
            this.feature = feature;
        }

        public static Task2 getFeature(FeatureContextHolder holder) {
            return holder.feature;
        }
    }

    @Override
    public void onContextAdded(final ContextHolder c, boolean first) {
        onHolderAdded((FeatureContextHolder) c, first);
    }

    public void onHolderAdded(FeatureContextHolder cd, boolean first) {
        // Only the first holder binds the callback. Holders that join later receive the current
        // state through addContext.
        if(first) start();
    }

    public void onHolderRemoved(FeatureContextHolder removed, boolean empty) {
        // stop() on this context also calls releaseResources, so the feature's onStop can run both
        // here and at stop.
        if(empty) releaseResources();
    }

    @Override
    public void onContextRemoved(ContextHolder c, boolean empty) {
        onHolderRemoved((FeatureContextHolder) c, empty);
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public void start() {
        feature.bindCallback(listener);
    }

    @Override
    public void releaseResources() {
        feature.onStop();
    }

    @Override
    public String toString() {
        return "EntryPointFeatureContext{" +
                "feature=" + feature +
                '}';
    }
}
