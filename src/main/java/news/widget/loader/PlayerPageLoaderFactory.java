/*
 * Builds loaders for the player page sections. createResolver registers a handler for
 * PlayerPageContextHolder whose group sends each holder to loaderForSection. loaderForSection
 * picks the matches, career or transfers loader, or returns null. Each loader pairs a section
 * request with a PlayerPageKey resolver and a receiver that turns the response into a row provider
 * before caching it in a new collection.
 */
package news.widget.loader;

import eu.ralravik.RalraVik_cz.loader.ContextFactory;
import eu.ralravik.RalraVik_cz.loader.DelayedStopContextGroup;
import eu.ralravik.RalraVik_cz.loader.SingleContextGroup;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolder;

import app.feed2.QueryFactory;
import app.lifecycle3.ContextCollectionImpl;
import app.lifecycle3.ContextController;
import app.lifecycle3.ContextHandler;
import app.lifecycle3.ContextTracker;
import app.lifecycle3.CountBounds;
import app.lifecycle3.TrackerRegistry;
import app.loading.ManagedTask;
import zenrino.CareerSource;
import match.MatchList;
import playerpage.PlayerPageKey;
import app.player4.CareerTabProvider;
import app.player4.MatchRowProvider;
import app.player4.TransfersRowProvider;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import tabs4.TabsConfig;
import transfer.builders.TransferList;
import app.updater.CachingReceiver;
import app.updater.TransformingReceiver;
import app.updater.Transformer2;
import app.updater.UpdaterBuilder;

public class PlayerPageLoaderFactory implements ContextFactory {

    public final boolean useLiveLoader;

    public PlayerPageLoaderFactory(boolean useLiveLoader) {
        this.useLiveLoader = useLiveLoader;
    }

    @Override
    public ContextController createResolver() {
        TrackerRegistry controller;
        // A live loader uses SingleContextGroup, otherwise DelayedStopContextGroup; both ignore
        // countBounds and defer to loaderForSection.
        if (useLiveLoader) {
            controller = new SingleContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder holder, CountBounds countBounds) {
                    return loaderForSection((PlayerPageContextHolder) holder);
                }
            };
        } else {
            controller = new DelayedStopContextGroup() {
                @Override
                public ContextTracker createContext(ContextHolder holder, CountBounds countBounds) {
                    return loaderForSection((PlayerPageContextHolder) holder);
                }
            };
        }
        return new ContextHandler(PlayerPageContextHolder.class, controller);
    }

    public final ContextTracker loaderForSection(PlayerPageContextHolder holder)
    {
        // Each section maps to one loader: MATCHES, CAREER and TRANSFERS each get their own
        // request and row provider.
        switch (holder.getSection()) {
            case MATCHES:
                return createMatchesLoader(holder);
            case CAREER:
                return createCareerLoader(holder);
            case TRANSFERS:
                return createTransfersLoader(holder);
            default:
                // other sections have no loader
                return null;
        }
    }

    /**
     * The career, matches and transfers loaders share the same wiring and differ only in their
     * request and transformer.
     */
    public final ContextTracker createCareerLoader(PlayerPageContextHolder holder) {
        PlayerPageKey resolver = new PlayerPageKey(holder);
        UpdaterBuilder builder = new UpdaterBuilder();
        // The request uses the player id, sport id and the holder's page.
        ManagedTask player = QueryFactory.createMatchRequest(holder.getPlayerId(), holder.getSportId(), holder.getPage());
        ContextCollectionImpl data = new ContextCollectionImpl();
        // The tab config is resolved once, from the sport's default layout, when the loader is
        // built; later responses reuse that captured value.
        final TabsConfig tabsConfig = LayoutCache
                .getLayout(LayoutKey.ofSportDefault(SportRegistry.getSport(holder.getSportId()))).getUiConfig();
        final TransformingReceiver receiver = new TransformingReceiver(new Transformer2() {
            @Override
            public Object transform(Object source) {
                // Responses must be CareerSource; each one is wrapped with the captured tab
                // config.
                return new CareerTabProvider((CareerSource) source, tabsConfig);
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

    public final ContextTracker createMatchesLoader(final PlayerPageContextHolder holder) {
        PlayerPageKey resolver = new PlayerPageKey(holder);
        UpdaterBuilder builder = new UpdaterBuilder();
        // The matches request carries no sport id; the holder's sport id is added when rows are
        // built.
        ManagedTask player = QueryFactory.createScoreRequest(holder.getPlayerId(), holder.getPage());
        ContextCollectionImpl data = new ContextCollectionImpl();
        final TransformingReceiver receiver = new TransformingReceiver(new Transformer2() {
            @Override
            public Object transform(Object model) {
                // holder is final so the transformer can read its sport id on each response.
                return new MatchRowProvider((MatchList) model, holder.getSportId());
            }
        }, new CachingReceiver(data));

        builder.setHolders(data);
        builder.setReceiver(receiver);
        builder.setPlayer(player);
        builder.setHolderResolver(resolver);
        return builder.build();
    }

    public final ContextTracker createTransfersLoader(final PlayerPageContextHolder holder) {
        PlayerPageKey resolver = new PlayerPageKey(holder);
        UpdaterBuilder builder = new UpdaterBuilder();
        // The transfers request needs the player and sport id but no page.
        ManagedTask player = QueryFactory.createTableRequest(holder.getPlayerId(), holder.getSportId());
        ContextCollectionImpl data = new ContextCollectionImpl();
        final TransformingReceiver receiver = new TransformingReceiver(new Transformer2() {
            @Override
            public Object transform(Object model) {
                // Responses must be TransferList, and they are wrapped with nothing else.
                return new TransfersRowProvider((TransferList) model);
            }
        }, new CachingReceiver(data));

        builder.setHolders(data);
        builder.setReceiver(receiver);
        builder.setPlayer(player);
        builder.setHolderResolver(resolver);
        return builder.build();
    }

}
