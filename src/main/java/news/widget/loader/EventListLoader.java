/*
 * Builds the updater pipeline for an event-list context of one sport and day. createResolver
 * registers a ContextHandler for EventListContextHolder whose group calls buildPipeline; that
 * method makes a paged query source, a ContextCollectionImpl that a CachingReceiver fills, an
 * EventListFilter for the holder, and a state listener around an EventsSortController on the same
 * receiver. The source comes from createEventListSource, which builds one query config from the
 * sport's default layout and a filter from the holder's day.
 */
package news.widget.loader;

import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.eventlist3.ListDataProvider;
import app.feed.parse.FilterFactory;
import app.feed2.QueryFactory;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.loading.ManagedTask;
import app.updater.CachingReceiver;
import app.updater.UpdaterBuilder;
import filters.EventListFilter;
import filters.UpdaterStateListener;

import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.EventsSortController;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

import java.util.HashSet;
import java.util.Set;

public class EventListLoader implements eu.ralravik.RalraVik_cz.loader.ContextFactory {

    /**
     * Picks the context group type only; bounds passed to createContext are unused in both
     * branches.
     */
    private final boolean live;

    public EventListLoader(boolean live) {
        this.live = live;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry contextGroup;
        // Both branches build the same pipeline; only SingleContextGroup versus
        // DelayedStopContextGroup differs.
        if (live) {
            contextGroup = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((EventListContextHolder) context);
                }
            };
        } else {
            contextGroup = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((EventListContextHolder) context);
                }
            };
        }
        return new ContextHandler(EventListContextHolder.class, contextGroup);
    }

    private ContextTracker buildPipeline(EventListContextHolder contextHolder) {


        final ManagedTask task = createEventListSource(contextHolder);
        final ContextCollectionImpl contextCollection = new ContextCollectionImpl();
        EventListFilter holderResolver = new EventListFilter(contextHolder);
        // The receiver and setHolders get the same contextCollection, so whatever the receiver
        // caches lands in the collection the builder is given.
        final CachingReceiver receiver = new CachingReceiver(contextCollection);

        // The sort controller is handed the same receiver the builder gets, so both refer to one
        // cache.
        UpdaterStateListener stateListener = new UpdaterStateListener(new EventsSortController(receiver));
        UpdaterBuilder builder = new UpdaterBuilder();
        builder
                .setPlayer(task)
                .setHolders(contextCollection)
                .setHolderResolver(holderResolver)
                .setReceiver(receiver)
                .setStateListener(stateListener);

        return builder.build();
    }

    private ManagedTask createEventListSource(EventListContextHolder contextHolder) {
        // Each create call returns a fresh ListDataProvider built without filter settings.
        final QueryFactory.ItemFactory dataProviderFactory = new QueryFactory.ItemFactory() {
            @Override
            public ListDataProvider create() {
                return new ListDataProvider();
            }
        };

        // Raw Set holding exactly one query config.
        final Set queryConfigs = new HashSet<>();
        // The sport context is used twice: to pick the sport's default layout and as an argument
        // to that layout's config factory.
        final EventContext context = SportRegistry.getSport(contextHolder.getSportId());
        queryConfigs.add(LayoutCache.getLayout(LayoutKey.ofSportDefault(context))
                .getStorage().getFactory().create(
                        contextHolder.getDay(), context, contextHolder.hasOdds(), contextHolder.getTemplateId()));

        // The holder's day feeds both the query config above and the filter passed here.
        return QueryFactory.createPagedResult(dataProviderFactory, queryConfigs, FilterFactory.create(contextHolder.getDay()));
    }
}
