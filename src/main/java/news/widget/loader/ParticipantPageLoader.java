/*
 * Builds the updater pipelines for a participant page, choosing one per tab. createResolver
 * registers a ContextHandler for ParticipantPageContextHolder; its group calls buildPipeline,
 * which keys the pipeline by a ParticipantPageKey and dispatches on the holder's tab to a table,
 * squad, transfers, news or default builder. Every builder takes its player from a HeapRequest and
 * gates starting on ParticipantRefreshCondition; all but squad also share one
 * ContextCollectionImpl between setHolders and a CachingReceiver placed behind a
 * TransformingReceiver, whose transformer wraps the feed value with the request's handle into a
 * ParticipantRowsSource. Only the default pipeline uses the reset-on-empty start condition.
 */
package news.widget.loader;

import app.eventlist3.ListDataProvider;
import app.feed2.QueryFactory;
import app.lifecycle3.ContextCollection;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextPredicate;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.loading.ManagedTask;
import app.participant.StandingsTab;
import app.participant.items.EventsRowsSource;
import app.participant.items.ParticipantLiveTabs;
import app.participant.items.ParticipantRowsSource;
import app.participant.items.ParticipantSectionSource;
import app.participant.items.ParticipantTab;
import app.participant.items.StandingsTabs;
import app.participant.key.ParticipantPageKey;
import app.updater.CachingReceiver;
import app.updater.StartCondition;
import app.updater.Transformer2;
import app.updater.TransformingReceiver;
import app.updater.UpdaterBuilder;
import nodes.Node2;
import heaploading.HeapRequest;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;

public class ParticipantPageLoader
implements ContextFactory {

    /**
     * Selects SingleContextGroup or DelayedStopContextGroup; each tab builds the same pipeline
     * either way.
     */
    private final boolean live;

    public ParticipantPageLoader(boolean live) {
        this.live = live;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry contextGroup;
        if (live) {
            contextGroup = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((ParticipantPageContextHolder) context);
                }
            };
        } else {
            contextGroup = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((ParticipantPageContextHolder) context);
                }
            };
        }
        return new ContextHandler(ParticipantPageContextHolder.class, contextGroup);
    }

    private ContextTracker buildPipeline(ParticipantPageContextHolder contextHolder) {

        ContextPredicate<ParticipantPageContextHolder> filter = new ParticipantPageKey(contextHolder);
        // Any tab value without a case below leaves the switch and gets buildDefaultPipeline.
        switch (ParticipantTab.of(contextHolder.getTab())) {
            case TABLE:
                // gotta pass through
            case DRAW:
                // TABLE and DRAW share the standings stream pipeline.
                return buildTablePipeline(contextHolder, filter);
            case SQUAD:
                return buildSquadPipeline(contextHolder, filter);
            case TEAM_TRANSFERS:
                return buildTransfersPipeline(contextHolder, filter);
            case NEWS:
                return buildNewsPipeline(contextHolder, filter);
        }
        return buildDefaultPipeline(contextHolder, filter);
    }

    /**
     * Squad only plays the sequence request: no holders or receiver are set, and its start
     * condition leaves the task untouched while the handle is null.
     */
    private ContextTracker buildSquadPipeline(ParticipantPageContextHolder contextHolder, ContextPredicate<ParticipantPageContextHolder> filter) {
        final UpdaterBuilder builder = new UpdaterBuilder();
        final HeapRequest source = QueryFactory.createSequenceRequest(contextHolder.getParticipantId(), contextHolder.getSportId());

        builder
            .setPlayer(source.getUpdater())
            .setStartCondition(new ParticipantRefreshCondition(source))
            .setHolderResolver(filter);

        return builder.build();
    }

    /**
     * Shared assembly used by buildDefaultPipeline; it is the only builder that passes true for
     * resetEmpty.
     */
    private ContextTracker buildPipeline(HeapRequest source,
            ContextPredicate<ParticipantPageContextHolder> filter,
            Transformer2 transformer,
            ContextCollection contexts) {

        final UpdaterBuilder builder = new UpdaterBuilder();

        // An empty default page pauses the updater it just started
        builder
                .setPlayer(source.getUpdater())
                .setHolderResolver(filter)
                .setHolders(contexts)
                .setStartCondition(new ParticipantRefreshCondition(source, true))
                .setReceiver(new TransformingReceiver(transformer, new CachingReceiver(contexts)))
        ;
        return builder.build();
    }

    private ContextTracker buildDefaultPipeline(ParticipantPageContextHolder contextHolder, ContextPredicate<ParticipantPageContextHolder> filter) {
        ContextCollection contextCollection
                = new ContextCollectionImpl();

        // Unlike the other tabs, the default request also takes the holder's page.
        final HeapRequest source = QueryFactory.createListRequest(contextHolder.getParticipantId(), contextHolder.getPage(), contextHolder.getSportId());

        // ParticipantDataMapper casts each value to ListDataProvider and wraps it with this
        // request's handle.
        return buildPipeline(
                source,
                filter,
                new ParticipantDataMapper(source),
                contextCollection);
    }

    private ContextTracker buildTransfersPipeline(ParticipantPageContextHolder contextHolder, ContextPredicate<ParticipantPageContextHolder> filter) {
        final HeapRequest source = QueryFactory.createTrackerRequest(contextHolder.getParticipantId());
        final UpdaterBuilder builder = new UpdaterBuilder();
        final ContextCollectionImpl contextCollection = new ContextCollectionImpl();

        builder
                .setPlayer(source.getUpdater())
                .setHolderResolver(filter)
                .setHolders(contextCollection)
                .setStartCondition(new ParticipantRefreshCondition(source))
                .setReceiver(new TransformingReceiver(new Transformer2() {
                    @Override
                    public ParticipantRowsSource transform(Object value) {
                        // Each value is cast to Node2; a value of another type fails with
                        // ClassCastException.
                        return createTransfersSource(source, (Node2) value);
                    }
                }, new CachingReceiver(contextCollection)));

        return builder.build();
    }

    private ContextTracker buildNewsPipeline(ParticipantPageContextHolder contextHolder, ContextPredicate<ParticipantPageContextHolder> filter) {
        final HeapRequest source = QueryFactory.createEventListRequest(contextHolder.getParticipantId());
        final UpdaterBuilder builder = new UpdaterBuilder();
        final ContextCollectionImpl contextCollection = new ContextCollectionImpl();

        builder
                .setPlayer(source.getUpdater())
                .setHolderResolver(filter)
                .setHolders(contextCollection)
                .setStartCondition(new ParticipantRefreshCondition(source))
                .setReceiver(new TransformingReceiver(new Transformer2() {
                    @Override
                    public ParticipantRowsSource transform(Object value) {
                        // News values are also cast to Node2, then wrapped as ParticipantLiveTabs.
                        return createNewsSource(source, (Node2) value);
                    }
                }, new CachingReceiver(contextCollection)));
        return builder.build();

    }

    /**
     * The handle is read when the transform runs, not when the pipeline is built.
     */
    private static ParticipantRowsSource createNewsSource(HeapRequest source, Node2 value) {
        return new ParticipantLiveTabs(value, source.getHandle());
    }

    private static ParticipantRowsSource createTransfersSource(HeapRequest source, Node2 value) {
        return new ParticipantSectionSource(value, source.getHandle());
    }

    private ContextTracker buildTablePipeline(ParticipantPageContextHolder contextHolder, ContextPredicate<ParticipantPageContextHolder> filter) {
        final UpdaterBuilder builder = new UpdaterBuilder();
        final HeapRequest source = QueryFactory.createStreamRequest(contextHolder.getSportId(), contextHolder.getParticipantId());
        final ContextCollectionImpl contextCollection = new ContextCollectionImpl();

        builder
                .setPlayer(source.getUpdater())
                .setHolderResolver(filter)
                .setHolders(contextCollection)
                .setStartCondition(new ParticipantRefreshCondition(source))
                .setReceiver(new TransformingReceiver(new Transformer2() {
                    @Override
                    public ParticipantRowsSource transform(Object value) {
                        // Cast to StandingsTab; table and draw values both go through this path.
                        return createTableSource(source, (StandingsTab) value);
                    }
                }, new CachingReceiver(contextCollection)));
        return builder.build();

    }

    private static ParticipantRowsSource createTableSource(HeapRequest source, StandingsTab value) {
        return new StandingsTabs(value, source.getHandle());
    }

    /**
     * Transformer for the default tab; it keeps the request so each transform reads the handle
     * current at that moment.
     */
    public static class ParticipantDataMapper
    implements Transformer2 {

        private final HeapRequest source;

        public ParticipantDataMapper(HeapRequest source) {
            this.source = source;
        }

        @Override
        public Object transform(Object value) {
            // The cast throws ClassCastException for values that are not ListDataProvider.
            return toNode((ListDataProvider) value);
        }

        public ParticipantRowsSource toNode(ListDataProvider data) {
            return new EventsRowsSource(data, source.getHandle());
        }
    }

    /**
     * Start gate used by every pipeline in this class: the updater may start only once the request
     * has a handle.
     */
    public static class ParticipantRefreshCondition
    implements StartCondition {

        private final HeapRequest source;
        /**
         * When true, a null handle still lets the task start and then pauses it at once; when
         * false a null handle leaves the task untouched.
         */
        private final boolean resetEmpty;

        public ParticipantRefreshCondition(HeapRequest source, boolean resetEmpty) {
            this.source = source;
            this.resetEmpty = resetEmpty;
        }

        public ParticipantRefreshCondition(HeapRequest source) {
            this(source, false);
        }

        @Override
        public boolean canStart(ManagedTask manager) {
            // Trace: handle present returns whatever tryStart returns; no handle with resetEmpty
            // true and tryStart true pauses and returns false; no handle with resetEmpty false
            // skips tryStart through short-circuit and returns false.
            if (source.getHandle() != null) {
                return manager.tryStart();
            } else if (resetEmpty && manager.tryStart()) {
                manager.pause();
            }
            return false;
        }
    }
}
