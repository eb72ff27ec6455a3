/*
 * Builds the updater pipeline for a live event list of one sport. It wires the same pieces as the
 * day-based event list: a paged query source, a ContextCollectionImpl filled by a CachingReceiver,
 * a LiveEventListFilter, and a state listener around an EventsSortController on that receiver. The
 * source differs: its data providers carry filter settings built from DefaultFilters, its single
 * query config comes from EventFactory.createConfig with no day involved, and no filter is passed
 * to the paged result.
 */
package news.widget.loader;

import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.events.EventFactory;
import app.eventlist3.ListDataProvider;
import app.feed2.QueryFactory;
import filtering.DefaultFilters;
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
import filters.LiveEventListFilter;
import filters.UpdaterStateListener;
import settings.FilterSettings;
import settings.FilterSettingsBuilder;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.EventsSortController;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * Live events feed loader
 */
public class LiveEventListLoader implements ContextFactory {

    /**
     * Picks SingleContextGroup when true and DelayedStopContextGroup otherwise; the pipeline is
     * the same either way.
     */
    private final boolean live;

    public LiveEventListLoader(boolean live) {
        this.live = live;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry contextGroup;
        if (live) {
            contextGroup = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    // Casting fails with ClassCastException for holders of any other type.
                    return buildPipeline((LiveEventListContextHolder) context);
                }
            };
        } else {
            contextGroup = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((LiveEventListContextHolder) context);
                }
            };
        }
        return new ContextHandler(LiveEventListContextHolder.class, contextGroup);
    }

    private ContextTracker buildPipeline(LiveEventListContextHolder contextHolder) {


        final ManagedTask task = createLiveEventListSource(contextHolder);
        // Shared with the receiver below, so cached results and the builder's holders are one
        // collection.
        final ContextCollectionImpl contextCollection = new ContextCollectionImpl();
        LiveEventListFilter holderResolver = new LiveEventListFilter(contextHolder);
        final CachingReceiver receiver = new CachingReceiver(contextCollection);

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

    private ManagedTask createLiveEventListSource(LiveEventListContextHolder contextHolder) {
        final EventContext context = SportRegistry.getSport(contextHolder.getSportId());
        // Read once as a primitive; later changes to the holder's odds flag do not reach this
        // source.
        final boolean hasOdds = contextHolder.hasOdds();
        // Built once per source, so every provider the factory below creates gets this same
        // settings instance.
        final FilterSettings settings = new FilterSettingsBuilder().withFilters(DefaultFilters.getDefaults()).build();
        final QueryFactory.ItemFactory dataProviderFactory = new QueryFactory.ItemFactory() {
            @Override
            public ListDataProvider create() {
                return new ListDataProvider(settings);
            }
        };

        final Set queryConfigs = new HashSet<>();
        // The set holds one config built from the sport context and the odds flag.
        queryConfigs.add(
                EventFactory.createConfig(0, context, hasOdds, false)
        );

        return QueryFactory.createPagedResult(dataProviderFactory, queryConfigs, null);
    }
}
