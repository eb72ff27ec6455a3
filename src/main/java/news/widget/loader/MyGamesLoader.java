/*
 * Builds the updater pipeline for the my-games list, always under a DelayedStopContextGroup since
 * this loader has no live flag. Unlike the other loaders it uses the count bounds: the minimum
 * count selects the sport and the maximum count is passed on, both when the session controller is
 * created and again through EventUpdateHandler whenever bounds are registered. One ResultHandle
 * serves as the builder's player and as the update listener's target. The holder's my-teams flag
 * decides whether contexts are kept in a MyGamesContextSet or a plain ContextCollectionImpl.
 */
package news.widget.loader;

import app.eventlist3.ListDataProvider;
import app.event.model.SportRegistry;
import app.feed2.QueryFactory;
import app.lifecycle3.ContextCollection;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;
import app.updater.CachingReceiver;
import app.updater.UpdaterBuilder;
import filters.MyGamesContextSet;
import filters.MyGamesFilter;
import filters.UpdaterStateListener;

import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.EventsSortController;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

public class MyGamesLoader implements eu.ralravik.RalraVik_cz.loader.ContextFactory {
    @Override
    public ContextController createResolver() {
        final DelayedStopContextGroup group = new DelayedStopContextGroup() {
            @Override
            public ContextTracker createContext(ContextHolder myGamesContextHolder, CountBounds bounds) {
                // Bounds are forwarded because createMyGamesSource derives the sport and the
                // maximum count from them.
                return buildPipeline((MyGamesContextHolder) myGamesContextHolder, bounds);
            }
        };
        return new ContextHandler(MyGamesContextHolder.class, group);
    }

    private ContextTracker buildPipeline(MyGamesContextHolder contextHolder, CountBounds bounds) {
        final QueryFactory.ResultHandle task = createMyGamesSource(contextHolder, bounds);
        ContextCollection contextCollection;
        // With my teams enabled, the collection is a MyGamesContextSet seeded with a holder that
        // copies the three flags; all of its callbacks are empty, so it contributes only those
        // flags.
        if (contextHolder.isLoadMyteams()) {
            contextCollection = new MyGamesContextSet(new MyGamesContextHolder<ListDataProvider>(contextHolder.isLoadMyGames(), contextHolder.isLoadMyteams(), contextHolder.hasOdds()) {
                @Override
                public void onLoadFinished(ListDataProvider data) {

                }

                @Override
                public void onNetworkError(boolean isOnStart) {

                }

                @Override
                public void onContextDestroyed() {

                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onRestart() {

                }
            });
        } else {
            contextCollection =  new ContextCollectionImpl();
        }
        MyGamesFilter holderResolver = new MyGamesFilter(contextHolder);
        // The receiver caches into whichever collection was chosen above, the same one handed to
        // setHolders.
        CachingReceiver receiver = new CachingReceiver(contextCollection);
        UpdaterBuilder builder = new UpdaterBuilder();

        UpdaterStateListener stateListener = new UpdaterStateListener(new EventsSortController(receiver));

        builder
                .setPlayer(task)
                .setHolders(contextCollection)
                .setHolderResolver(holderResolver)
                .setReceiver(receiver)
                .setStateListener(stateListener)
                .setUpdateListener(new EventUpdateHandler(task))
        ;

        return builder.build();
    }

    private QueryFactory.ResultHandle createMyGamesSource(MyGamesContextHolder contextHolder, CountBounds bounds) {
        final QueryFactory.ItemFactory dataProviderFactory = new QueryFactory.ItemFactory() {
            @Override
            public ListDataProvider create() {
                return new ListDataProvider();
            }
        };

        // Example: bounds with minimum 1 and maximum 50 pass SportRegistry.getSport(1) and 50,
        // alongside the holder's my-games, my-teams and odds flags.
        return QueryFactory.createSessionController(dataProviderFactory, contextHolder.isLoadMyGames(), contextHolder.isLoadMyteams(), SportRegistry.getSport(bounds.getMinCount()), bounds.getMaxCount(), contextHolder.hasOdds());
    }
}
