/*
 * Builds the context controller for league lists: a ContextHandler bound to
 * LeagueListContextHolder, whose tracker group creates one updater chain per holder. The
 * useAlternate flag picks either a SingleContextGroup or a DelayedStopContextGroup. Both anonymous
 * groups route createContext through createLoader to buildLoaderChain, so only the grouping
 * behaviour differs between them. Each chain pairs a paged request for the holder's day and sport
 * with a context collection, a holder filter, a caching receiver and a sort-controlled state
 * listener.
 */
package league.loader;

import app.eventlist3.ListDataProvider;
import app.events.EventFactory;
import app.feed2.QueryFactory;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.loading.ManagedTask;
import app.updater.CachingReceiver;
import app.updater.UpdaterBuilder;
import filters.UpdaterStateListener;
import filters.LeagueListFilter;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.EventsSortController;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;

import java.util.HashSet;

import app.feed.parse.FilterFactory;

public class LeagueListLoaderFactory implements ContextFactory {

    public final boolean useAlternate;

    public LeagueListLoaderFactory(boolean useAlternate) {
        this.useAlternate = useAlternate;
    }

    @Override
    public ContextController createResolver() {
        // Both branches cast the holder to LeagueListContextHolder and ignore lifeSpan, so a
        // holder of any other type throws ClassCastException.
        TrackerRegistry valueHandleRegistry = useAlternate ? new SingleContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder holder, CountBounds lifeSpan) {
                return createLeagueContext((LeagueListContextHolder) holder, lifeSpan);
            }

            public ContextTracker createLeagueContext(LeagueListContextHolder holder, CountBounds lifeSpan) {
                return createLoader(LeagueListLoaderFactory.this, holder);
            }
        } : new DelayedStopContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder holder, CountBounds lifeSpan) {
                return createLeagueContext((LeagueListContextHolder) holder, lifeSpan);
            }

            public ContextTracker createLeagueContext(LeagueListContextHolder holder, CountBounds lifeSpan) {
                return createLoader(LeagueListLoaderFactory.this, holder);
            }
        };
        return new ContextHandler(LeagueListContextHolder.class, valueHandleRegistry);
    }

    public static ContextTracker createLoader(LeagueListLoaderFactory lf, LeagueListContextHolder holder) {
        return lf.buildLoaderChain(holder);
    }

    /**
     * The CachingReceiver is built on the same ContextCollectionImpl that is passed to setHolders,
     * and the state listener wraps that receiver through EventsSortController, so these parts work
     * on one shared collection.
     */
    public final ContextTracker buildLoaderChain(LeagueListContextHolder holder) {
        ManagedTask player = createRequest(holder);
        ContextCollectionImpl contextCollection = new ContextCollectionImpl();
        LeagueListFilter contextHolderStrategy = new LeagueListFilter(holder);
        CachingReceiver receiver = new CachingReceiver(contextCollection);
        UpdaterStateListener updaterStateListener = new UpdaterStateListener(new EventsSortController(receiver));

        UpdaterBuilder builder = new UpdaterBuilder();
        builder.setPlayer(player);
        return builder.setPlayer(player)
                .setHolders(contextCollection)
                .setHolderResolver(contextHolderStrategy)
                .setReceiver(receiver)
                .setStateListener(updaterStateListener)
                .build();
    }

    /**
     * The range set holds one entry built from the holder's day and sport id, and the filter is
     * built from the day alone. QueryFactory.createPagedResult then runs the request on the
     * primary heap.
     */
    public final ManagedTask createRequest(final LeagueListContextHolder holder) {
        HashSet range = new HashSet<>();
        range.add(EventFactory.createRange(holder.getDay(), holder.getSportId()));
        return QueryFactory.createPagedResult(new QueryFactory.ItemFactory() {
            @Override
            public ListDataProvider create() {
                return new ListDataProvider();
            }
        }, range, FilterFactory.create(holder.getDay()));
    }
}
