/*
 * Holds a process-wide, ordered registry that maps a ContextHolder to the ContextController that
 * handles it. Each registry entry wraps one ContextFactory and builds its controller lazily.
 * resolve walks the entries in order and returns the first controller whose isFor accepts the
 * holder. A static defaultConfig of CountBounds is applied to controllers that already exist and
 * to those created later. clearAll clears and drops every built controller, so the next lookup
 * builds fresh ones from the same factories.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.url.DebugMode;
import app.debug.mode.DebugModeSettingsHolder;
import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.javalib.data.context.ContextHolder;
import league.loader.LeagueListLoaderFactory;
import app.league.loader.PritaVexLoaders;
import app.lifecycle3.ContextController;
import app.lifecycle3.CountBounds;
import app.lifecycle3.RateGate;
import news.widget.loader.ParticipantPageLoader;
import news.widget.loader.ParticipantPageHeaderLoader;
import news.widget.loader.LiveEventListLoader;
import news.widget.loader.StageEventListLoaderFactory;
import news.widget.loader.MyGamesLoader;
import news.widget.loader.EventListLoader;
import news.widget.loader.PlayerPageLoaderFactory;
import news.widget.loader.PlayerPageHeaderLoaderFactory;
import news.widget.loader.TeamNewsLoaderFactory;
import newsloader.TopNewsLoaderFactory;
import news.widget.loader.DetailPipelineLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Maps a ContextHolder to the controller registered for it.
 */
public class ContextResolver {

    /**
     * Filled once, in the instance initializer of an anonymous ArrayList, when ContextResolver is
     * first initialized; debug settings are read from App.getContext() at that moment. Order
     * matters, because resolve returns the first match.
     */
    public static final List registry = new ArrayList() {

        // Maximum JVM heap in whole megabytes, using truncating integer division; for example, a
        // maxMemory of 536870912 bytes gives 512.
        public static int maxHeapMb() {
            int maxHeap = (int) (Runtime.getRuntime().maxMemory() / 1024 / 1024);
            return maxHeap;
        }

        {
            final DebugMode debugMode = DebugModeSettingsHolder.getSettings(App.getContext());
            // RateGate reads the blocked and enabled states from the debug settings and receives
            // the heap size as a supplier. allow() is evaluated only here, so enabled stays fixed
            // for as long as the class is loaded, and every factory below receives that one value.
            final boolean enabled = new RateGate(new RateGate.GateState() {
                @Override
                public boolean isBlocked() {
                    return debugMode.isForceSingleContext();
                }

                @Override
                public boolean isEnabled() {
                    return debugMode.isEnabled();
                }
            }, () -> maxHeapMb()).allow();
            EventListLoader newsListFactory = new EventListLoader(enabled);
            LeagueListLoaderFactory leagueListFactory = new LeagueListLoaderFactory(enabled);
            LiveEventListLoader newsArticleFactory = new LiveEventListLoader(enabled);
            MyGamesLoader newsLayoutFactory = new MyGamesLoader();
            DetailPipelineLoader standingsFactory = new DetailPipelineLoader(enabled);
            PritaVexLoaders pritaVexLoaders = new PritaVexLoaders(enabled);
            StageEventListLoaderFactory newsEntityFactory = new StageEventListLoaderFactory(enabled);

            add(new ContextResolver(leagueListFactory));
            // When enabled, the four event-list factories share a single entry through
            // CompositeFactory, and so a single controller; otherwise each factory gets its own
            // entry and its own controller.
            if (enabled) {
                add(new ContextResolver(new CompositeFactory(newsListFactory, newsArticleFactory, newsLayoutFactory, newsEntityFactory)));
            } else {
                add(new ContextResolver(newsListFactory));
                add(new ContextResolver(newsArticleFactory));
                add(new ContextResolver(newsLayoutFactory));
                add(new ContextResolver(newsEntityFactory));
            }
            // The same flag decides whether FeedLoader trackers are kept one at a time or stopped
            // after a delay.
            add(new ContextResolver(new ToggleContextFactory(enabled)));

            add(new ContextResolver(new SingleLoaderFactory()));
            add(new ContextResolver(new QueryLoaderFactory()));
            add(new ContextResolver(new ValueContextFactory()));
            add(new ContextResolver(new ParticipantPageLoader(enabled)));
            add(new ContextResolver(new ParticipantPageHeaderLoader(enabled)));
            add(new ContextResolver(new PlayerPageLoaderFactory(enabled)));
            add(new ContextResolver(new PlayerPageHeaderLoaderFactory(enabled)));
            add(new ContextResolver(new EntryPointContextFactory()));
            add(new ContextResolver(pritaVexLoaders));
            add(new ContextResolver(standingsFactory));
            add(new ContextResolver(new TopNewsLoaderFactory(enabled)));
            add(new ContextResolver(new TeamNewsLoaderFactory(enabled)));
        }


    };

    /**
     * Null until getResolver first runs, and null again after clearAll.
     */
    public ContextController resolver;

    public final ContextFactory factory;

    /**
     * Null until setDefaultConfig is called; getResolver passes it to new controllers as it is,
     * even when it is null.
     */
    public static CountBounds defaultConfig;

    /**
     * Only entries that already have a controller are touched. Each of them is cleared, then set
     * to null, so the next getResolver call makes a new controller through the factory.
     */
    public static void clearAll() {
        Iterator iterator = registry.iterator();
        while(iterator.hasNext()) {
            ContextResolver next = (ContextResolver) iterator.next();
            if(next.resolver != null) {
                next.resolver.clear();
                next.resolver = null;
            }
        }
    }

    public static CountBounds getDefaultConfig() {
        return defaultConfig;
    }

    public ContextResolver(ContextFactory factory) {
        this.factory = factory;
    }

    /**
     * Pushes the bounds to every controller already built, then stores them so that controllers
     * built later start with the same bounds.
     */
    public static void setDefaultConfig(CountBounds config) {
        Iterator iterator = registry.iterator();
        while(iterator.hasNext()) {
            ContextResolver next = (ContextResolver) iterator.next();
            if(next.resolver != null) {
                next.resolver.setBounds(config);
            }
        }
        ContextResolver.defaultConfig = config;
    }

    /**
     * Builds the controller on first use and applies the current defaultConfig to it; later calls
     * return that same instance.
     */
    public final ContextController getResolver() {
        if (resolver == null) {
            resolver = factory.createResolver();
            resolver.setBounds(defaultConfig);
        }
        return resolver;
    }

    /**
     *
     * @param contextHolder ContextHolder to resolve
     * @throws IllegalArgumentException if holder is not resolved
     * @return correct registered resolver for this holder
     */
    public static ContextController resolve(ContextHolder contextHolder) {
        // Calling getResolver on each entry in turn builds the controllers of every entry up to
        // and including the matching one, even for entries that do not match.
        for (Object obj : registry) {
            ContextResolver cr = (ContextResolver) obj;
            if(cr.getResolver().isFor(contextHolder)) {
                return cr.resolver;
            }
        }
        // A holder that no entry accepts is treated as a programming error and is rejected with an
        // exception rather than ignored.
        throw new IllegalArgumentException("ContextHolder " + contextHolder + "not resolved!");
    }

}
