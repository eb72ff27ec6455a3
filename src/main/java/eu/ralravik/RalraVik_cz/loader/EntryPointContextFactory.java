/*
 * Builds the controller for FeatureContextHolder holders. Through a DelayedStopContextGroup it
 * creates one EntryPointFeatureContext for each feature, and each of those contexts is retired
 * after the default timeout.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;

public class EntryPointContextFactory implements ContextFactory {

    @Override
    public ContextController createResolver() {
        final DelayedStopContextGroup group = new DelayedStopContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder holder, CountBounds countBounds) {
                // The cast throws ClassCastException for any holder that is not a
                // FeatureContextHolder.
                return createFeatureContext((EntryPointFeatureContext.FeatureContextHolder) holder, countBounds);
            }

            public ContextTracker createFeatureContext(EntryPointFeatureContext.FeatureContextHolder holder, CountBounds countBounds) {
                // countBounds is not used; the context depends only on the holder's feature.
                return new EntryPointFeatureContext(holder);
            }
        };
        Class<EntryPointFeatureContext.FeatureContextHolder> clazz = EntryPointFeatureContext.FeatureContextHolder.class;
        return new ContextHandler(clazz, group);
    }
}
