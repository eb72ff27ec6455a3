/*
 * Adapts a feature task from a FeatureProvider into a Task2 that runs through a loader context.
 * bindCallback lazily builds a FeatureContextHolder for the current feature, stores the callback
 * and starts the context through DataControllerHelper. The holder reports completion and network
 * errors back to that callback. If the context is destroyed while a callback is still bound, the
 * wrapper asks the provider for a new feature and binds again with the same callback. onStop
 * clears the callback and stops the context.
 */
package app.feature3;

import eu.ralravik.RalraVik_cz.loader.DataControllerHelper;
import eu.ralravik.RalraVik_cz.loader.EntryPointFeatureContext;

import task.runner.ResultCallback;
import task.runner.Task2;

public final class FeatureContextWrapper implements Task2 {
    public final FeatureProvider featureProvider;
    /**
     * Replaced on each retry, so getPriority and getTag always reflect the latest feature.
     */
    public Task2 feature;
    /**
     * Null once stopped; every holder callback checks it, so events after onStop are dropped.
     */
    public ResultCallback listener;
    public EntryPointFeatureContext.FeatureContextHolder contextHolder;

    public FeatureContextWrapper(FeatureProvider featureProvider) {
        this.featureProvider = featureProvider;
        this.feature = featureProvider.getFeature();
    }

    @Override
    public void bindCallback(ResultCallback listener) {
        // The holder is created before the listener is stored, which works because the holder
        // reads listener only when a callback fires.
        createContextHolder();
        this.listener = listener;
        DataControllerHelper.startContext(contextHolder);
    }

    @Override
    public int getPriority() {
        return feature.getPriority();
    }

    public final void createContextHolder() {
        // Reuses an existing holder, so repeated bindCallback calls start the same holder again
        // instead of creating a new one.
        if (contextHolder != null) {
            return;
        }
        // The holder captures the feature current at creation, so a retry must null contextHolder
        // first for a fresh holder to wrap the new feature.
        contextHolder = new EntryPointFeatureContext.FeatureContextHolder(feature) {

            @Override
            public void onLoadFinished(Object caller) {
                if (listener != null) {
                    listener.onComplete();
                }
                // Stopping after onComplete clears the listener, so a later onContextDestroyed
                // won't trigger a retry.
                FeatureContextWrapper.this.onStop();
            }

            @Override
            public void onContextDestroyed() {
                contextHolder = null;
                if (listener != null) {
                    //retry with new task and same callback
                    FeatureContextWrapper.this.feature = featureProvider.getFeature();
                    bindCallback(listener);
                }
            }

            @Override
            public void onNetworkError(boolean is) {
                if (listener != null) {
                    listener.onResult(is);
                }
            }

            @Override
            public void onRestart() {
            }

            @Override
            public void onRefresh() {
            }

        };
    }

    @Override
    public String getTag() {
        return feature.getTag();
    }

    @Override
    public void onStop() {
        // Clearing the listener first means any callback raised while the context stops is
        // ignored.
        listener = null;
        if (contextHolder != null) {
            DataControllerHelper.stopContext(contextHolder);
        }
        contextHolder = null;
    }

    @Override
    public String toString() {
        return "FeatureContextWrapper{" +
                ", feature=" + feature +
                ", listener=" + listener +
                ", contextHolder=" + contextHolder +
                '}';
    }
}
