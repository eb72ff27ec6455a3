/*
 * Builds the loader for a player page header. createResolver returns a handler for
 * PlayerPageHeaderContextHolder whose group calls createHeaderLoader for each holder. That loader
 * requests the player by sport and player id, turns the response's participant into a
 * ModelItemSource and caches the result in its own collection, with a PlayerPageHeaderKey as
 * holder resolver.
 */
package news.widget.loader;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolder;

import app.feed2.QueryFactory;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.loading.ManagedTask;
import app.participant.items.ParticipantRowsSource;
import playerpage.PlayerPageHeaderKey;
import app.player4.ModelItemSource;
import app.updater.CachingReceiver;
import app.updater.TransformingReceiver;
import app.updater.Transformer2;
import app.updater.UpdaterBuilder;

public class PlayerPageHeaderLoaderFactory implements ContextFactory {

    public final boolean useLiveLoader;

    public PlayerPageHeaderLoaderFactory(boolean useLiveLoader) {
        this.useLiveLoader = useLiveLoader;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry controller;
        // useLiveLoader picks SingleContextGroup, otherwise DelayedStopContextGroup; both build
        // the same loader and ignore countBounds.
        if(useLiveLoader) {
            controller = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder holder, CountBounds countBounds) {
                    // The cast fails for any other holder type; the handler below is registered
                    // for PlayerPageHeaderContextHolder.
                    return createHeaderLoader((PlayerPageHeaderContextHolder) holder);
                }
            };
        } else {
            controller = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder holder, CountBounds countBounds) {
                    return createHeaderLoader((PlayerPageHeaderContextHolder) holder);
                }
            };
        }
        return new ContextHandler(PlayerPageHeaderContextHolder.class, controller);
    }

    public final ContextTracker createHeaderLoader(PlayerPageHeaderContextHolder holder) {
        PlayerPageHeaderKey resolver = new PlayerPageHeaderKey(holder);
        UpdaterBuilder builder = new UpdaterBuilder();
        ManagedTask player = QueryFactory.createPlayerRequest(holder.getSportId(), holder.getPlayerId());
        // Each loader gets a new collection, so cached items are not shared between holders.
        ContextCollectionImpl data = new ContextCollectionImpl();
        // Responses are transformed before caching, so the collection holds ModelItemSource values
        // rather than raw responses; the cast requires a ParticipantRowsSource.
        final TransformingReceiver receiver = new TransformingReceiver(new Transformer2() {
            @Override
            public Object transform(Object model) {
                return new ModelItemSource(((ParticipantRowsSource) model).getParticipant());
            }
        }, new CachingReceiver(data));

        // The same data object goes to setHolders and to the CachingReceiver, so both refer to one
        // collection.
        builder.setHolders(data);
        builder.setReceiver(receiver);
        builder.setPlayer(player);
        builder.setHolderResolver(resolver);
        return builder.build();
    }

}
