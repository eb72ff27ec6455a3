package newsloader;

import app.feed2.QueryFactory;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.updater.UpdaterBuilder;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.List;

/**
 * Loads the top news: the news feed plan, for every top-news holder. As in TeamNewsLoaderFactory,
 * the flag picks a single group or a delayed-stop group.
 */
public class TopNewsLoaderFactory implements ContextFactory {

    public final boolean enabled;

    public TopNewsLoaderFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public ContextController createResolver() {
        final TrackerRegistry group = enabled
                ? new SingleContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder holder, CountBounds bounds) {
                return buildNewsData();
            }
        }
                : new DelayedStopContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder holder, CountBounds bounds) {
                return buildNewsData();
            }
        };
        return new ContextHandler(TopNewsContextHolder.class, group);
    }

    /**
     * Top news are not filtered by team, so every top-news holder takes the loaded plan.
     */
    public final ContextTracker buildNewsData() {
        return new UpdaterBuilder()
                .setPlayer(QueryFactory.createPlanRequest())
                .setHolderResolver(holder -> true)
                .build();
    }

    public static abstract class TopNewsContextHolder implements ContextHolder<List<String>> {
    }
}
