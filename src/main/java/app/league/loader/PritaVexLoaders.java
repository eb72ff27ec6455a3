/*
 * Factory that builds the resolver and the per-context pipeline for league-page contexts.
 * createResolver picks a context group by the live flag and wraps it in a ContextHandler bound to
 * PritaVexContextHolder. Whenever that group needs a tracker, createPipeline wires a fresh
 * matcher, controller, task, holder collection and receiver for that holder and builds them with
 * UpdaterBuilder.
 */
package app.league.loader;

import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.league.page.PritaVexContextHolder;
import app.league.filter.StageMatcher;
import app.league.page.PritaVexControl;
import app.league.page.PritaVexFactory;
import app.loading.StatefulTask;
import app.updater.CachingReceiver;
import app.updater.UpdaterBuilder;

public class PritaVexLoaders implements ContextFactory {

    public static ContextTracker pipelineFor(PritaVexLoaders group, PritaVexContextHolder context) {
        return group.createPipeline(context);
    }

    /**
     * True selects SingleContextGroup, false selects DelayedStopContextGroup; the choice is fixed
     * for the object's life.
     */
    public final boolean live;

    public PritaVexLoaders(boolean live) {

        this.live = live;

    }

    @Override
    public ContextController createResolver() {

        TrackerRegistry resolver;
        if (live) {

            resolver = new SingleContextGroup() {

                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {

                    return pipelineFor(PritaVexLoaders.this, (PritaVexContextHolder) context);

                }

            };

        } else {

            resolver = new DelayedStopContextGroup() {

                @Override
                public ContextTracker createContext(ContextHolder context, CountBounds bounds) {

                    return pipelineFor(PritaVexLoaders.this, (PritaVexContextHolder) context);

                }

            };

        }

        // The handler only dispatches contexts of type PritaVexContextHolder to this resolver.
        return new ContextHandler(
                PritaVexContextHolder.class,
                resolver
        );

    }

    /**
     * Each call creates new objects, so no two contexts share a controller or holder collection.
     */
    public final ContextTracker createPipeline(PritaVexContextHolder holder) {

        StageMatcher resolver = new StageMatcher(holder);

        UpdaterBuilder loader = new UpdaterBuilder();

        PritaVexFactory factory = new PritaVexFactory(holder);

        PritaVexControl updater = factory.createController();

        // The task wraps the updater taken from the controller made just above, so the controller
        // must exist first.
        StatefulTask player = new StatefulTask(updater.getUpdater());

        // The same collection instance goes to the builder and to CachingReceiver. Adding a holder
        // to it also makes the controller load that holder's section and page.
        TrackedPageCollection holders = new TrackedPageCollection(updater, new ContextCollectionImpl());

        loader.setHolders(holders);

        loader.setPlayer(player);

        loader.setHolderResolver(resolver);

        loader.setReceiver(new CachingReceiver(holders));

        return loader.build();

    }

}
