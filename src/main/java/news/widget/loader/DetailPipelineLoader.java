/*
 * Builds the updater pipeline for a ranking-list context: createResolver binds a ContextHandler to
 * RankingListContextHolder with a context group whose createContext calls buildPipeline. That
 * pipeline pairs a ranking request, keyed by the holder's ranking id, with a RankingListIdFilter
 * built from the same holder; it sets no holders collection, receiver or state listener.
 */
package news.widget.loader;

import app.feed2.BaseStandingsFragment;
import app.feed2.QueryFactory;
import app.loading.ManagedTask;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.updater.UpdaterBuilder;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;

import app.request.ContentItem;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolder;
import app.ranking.filter.RankingListIdFilter;

public class DetailPipelineLoader
implements ContextFactory {

    /**
     * Only chooses the context group type in createResolver; the pipeline built is the same either
     * way.
     */
    private final boolean live;

    public DetailPipelineLoader(boolean live) {
        this.live = live;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry contextGroup;
        // Both branches delegate to buildPipeline and ignore the bounds, so the flag only picks
        // SingleContextGroup over DelayedStopContextGroup.
        if (live) {
            contextGroup = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    // The cast fails with ClassCastException for any holder that is not a
                    // RankingListContextHolder.
                    return buildPipeline((RankingListContextHolder) context);
                }
            };
        } else {
            contextGroup = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((RankingListContextHolder) context);
                }
            };
        }
        return new ContextHandler(RankingListContextHolder.class, contextGroup);
    }

    private ContextTracker buildPipeline(RankingListContextHolder contextHolder) {

        // Kept as Object and cast to String only when the request is created, so a non-String id
        // fails there with ClassCastException.
        final Object id = contextHolder.getRankingId();
        final UpdaterBuilder builder = new UpdaterBuilder();

        UpdaterBuilder participant;
        RankingListIdFilter holderResolver;
        holderResolver = new RankingListIdFilter(contextHolder);

        // The player requests the ranking feed ("ra_" + id), parsed by RankParser into the ranking list.
        final ManagedTask player = QueryFactory.createRankRequest((String) id);

        // Only the player and the holder resolver are set, unlike the event-list loaders, which
        // also add holders, a receiver and a state listener.
        participant = builder
                .setPlayer(player)
                .setHolderResolver(holderResolver)
        ;

        return participant.build();
    }
}
