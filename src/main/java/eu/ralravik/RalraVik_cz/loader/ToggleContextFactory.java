/*
 * Builds the controller for FeedLoader.StageContext holders, choosing how FeedLoader trackers are
 * grouped from the enabled flag given at construction. Either group creates one FeedLoader for
 * each created tracker.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;

public class ToggleContextFactory implements ContextFactory {

    public final boolean enabled;

    public ToggleContextFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public ContextController createResolver() {
        // enabled keeps a single loader, otherwise loaders are stopped after a delay
        final TrackerRegistry group = enabled
                ? new SingleContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder holder, CountBounds bounds) {
                // The cast throws ClassCastException for any holder that is not a StageContext.
                return createFeedLoader((FeedLoader.StageContext) holder, bounds);
            }

            public ContextTracker createFeedLoader(FeedLoader.StageContext holder, CountBounds bounds) {
                // bounds is not used; the FeedLoader is built from the holder alone.
                return new FeedLoader(holder);
            }
        }
                : new DelayedStopContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder holder, CountBounds bounds) {
                // Here each FeedLoader also lives only until its delayed timeout, 600000 ms by
                // default.
                return createFeedLoader((FeedLoader.StageContext) holder, bounds);
            }

            public ContextTracker createFeedLoader(FeedLoader.StageContext holder, CountBounds bounds) {
                return new FeedLoader(holder);
            }
        };
        return new ContextHandler(FeedLoader.StageContext.class, group);
    }
}
