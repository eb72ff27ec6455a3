/*
 * Builds the updater pipeline for a participant page header. createResolver binds a ContextHandler
 * to ParticipantPageHeaderContextHolder with a single or delayed-stop group chosen by the live
 * flag, and each group calls buildPipeline. The pipeline holds only a player request, built from
 * the holder's sport id and participant id, and a ParticipantHeaderKey used as the holder
 * resolver; it sets no holders collection, receiver or start condition.
 */
package news.widget.loader;

import app.feed2.QueryFactory;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextPredicate;
import app.lifecycle3.ContextTracker;
import eu.ralravik.javalib.data.context.ContextHolder;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.loading.ManagedTask;
import app.participant.key.ParticipantHeaderKey;
import app.updater.UpdaterBuilder;

import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolder;

public class ParticipantPageHeaderLoader implements eu.ralravik.RalraVik_cz.loader.ContextFactory {

    /**
     * Only selects the context group class; the bounds passed to createContext are ignored in both
     * branches.
     */
    private final boolean live;

    public ParticipantPageHeaderLoader(boolean live) {
        this.live = live;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry contextGroup;
        if (live) {
            contextGroup = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((ParticipantPageHeaderContextHolder) context);
                }
            };
        } else {
            contextGroup = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {
                    return buildPipeline((ParticipantPageHeaderContextHolder) context);
                }
            };
        }
        return new ContextHandler(ParticipantPageHeaderContextHolder.class, contextGroup);
    }

    private ContextTracker buildPipeline(ParticipantPageHeaderContextHolder contextHolder) {

        // Key and request are built from the same holder, so both describe one participant and
        // sport.
        ContextPredicate<ParticipantPageHeaderContextHolder> filter = new ParticipantHeaderKey(contextHolder);
        final ManagedTask player = QueryFactory.createPlayerRequest(contextHolder.getSportId(), contextHolder.getParticipantId());
        UpdaterBuilder builder = new UpdaterBuilder();
        builder
            .setPlayer(player)
            .setHolderResolver(filter);
        return builder.build();
    }
}
