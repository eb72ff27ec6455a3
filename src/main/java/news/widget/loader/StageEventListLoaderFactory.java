/*
 * Builds the loader for a stage event list. createResolver registers a handler for
 * StageEventListContextHolder that creates one loader per holder through createStageLoader. That
 * loader fetches a paged result for a single stage id built from the holder's stage, sport and
 * odds flag. It caches responses directly in a new collection with no transform, and uses
 * StageEventListFilter as holder resolver. An UpdaterStateListener around an EventsSortController
 * is given the same receiver.
 */
package news.widget.loader;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.EventsSortController;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;

import app.events.EventFactory;
import app.feed2.QueryFactory;
import filters.StageEventListFilter;
import filters.UpdaterStateListener;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.eventlist3.ListDataProvider;
import app.loading.ManagedTask;
import app.event.model.SportRegistry;
import app.updater.CachingReceiver;
import app.updater.UpdaterBuilder;

import java.util.HashSet;

public class StageEventListLoaderFactory implements ContextFactory {

    public final boolean useLiveLoader;

    public StageEventListLoaderFactory(boolean useLiveLoader) {
        this.useLiveLoader = useLiveLoader;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry controller;
        // useLiveLoader chooses SingleContextGroup, otherwise DelayedStopContextGroup; countBounds
        // is ignored in both.
        if(useLiveLoader) {
            controller = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder holder, CountBounds countBounds) {
                    return createStageLoader((StageEventListContextHolder) holder);
                }
            };
        } else {
            controller = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder holder, CountBounds countBounds) {
                    return createStageLoader((StageEventListContextHolder) holder);
                }
            };
        }
        return new ContextHandler(StageEventListContextHolder.class, controller);
    }

    public final ContextTracker createStageLoader(final StageEventListContextHolder holder) {
        ManagedTask player = createStageRequest(holder);
        ContextCollectionImpl data = new ContextCollectionImpl();
        StageEventListFilter resolver = new StageEventListFilter(holder);

        // One CachingReceiver is both the builder's receiver and the target inside the sort
        // controller, so both act on the same collection.
        CachingReceiver target = new CachingReceiver(data);
        final UpdaterStateListener stateListener = new UpdaterStateListener(
                new EventsSortController(target));

        UpdaterBuilder builder = new UpdaterBuilder();
        builder
                .setPlayer(player)
                .setHolders(data)
                .setHolderResolver(resolver)
                .setReceiver(target)
                .setStateListener(stateListener);
        return builder.build();
    }

    public final ManagedTask createStageRequest(StageEventListContextHolder holder) {
        // Each call to create returns a new ListDataProvider.
        final QueryFactory.ItemFactory itemFactory = new QueryFactory.ItemFactory() {
            @Override
            public ListDataProvider create() {
                return new ListDataProvider();
            }
        };
        // The id set holds exactly one stage id, so the paged request covers a single stage.
        final HashSet ids = new HashSet<>();
        // The odds flag is part of the stage id's input along with the stage id and the sport
        // looked up from the holder.
        final Object stage = EventFactory.createStageId(
                holder.getStageId(),
                SportRegistry.getSport(holder.getSportId()),
                holder.hasOdds()
        );
        ids.add(stage);
        return QueryFactory.createPagedResult(itemFactory, ids, null);
    }

}
