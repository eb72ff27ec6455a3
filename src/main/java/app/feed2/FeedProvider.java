/*
 * Creates one StandingsLoader2 per standings key, plus the list loader built with this provider as
 * its updater factory. Every loader shares the same FeedFactory and ItemCallback, so the task
 * events of all tabs reach one listener.
 */
package app.feed2;

import app.league.tables.LeagueTab;
import app.league.tables.LeagueTabResolver;
import app.loading.ConnectivityAwareWrapper;
import app.loading.FeedBuilder;
import app.loading.ItemCallback;
import app.loading.ItemKey;
import app.loading.ListLoader;
import app.loading.LoadTask;
import app.loading.UpdaterFactory;

import app.freshness.SystemTimeSource;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import scheduler.ResumeScheduler;

import android.os.Handler;

import android.os.Looper;

import java.util.Collection;

public class FeedProvider implements UpdaterFactory {

    public final FeedFactory feedFactory;
    public final ItemCallback listener;

    public FeedProvider(final FeedFactory feedFactory, final ItemCallback listener) {
        this.feedFactory = feedFactory;
        this.listener = listener;
    }

    @Override
    public LoadTask createTask(ItemKey feedType) {
        StandingsLoader2 base = new StandingsLoader2(feedFactory, feedType, listener);
        // Only the TABLES_SIGNS loader is wrapped. Its scheduler runs on the main looper and uses
        // the configured update interval and the system clock; other keys get the bare loader.
        if (feedType == LeagueTab.TABLES_SIGNS) {
            return new ConnectivityAwareWrapper(
                base, new ResumeScheduler(
                    new Handler(Looper.getMainLooper()),
                    ConfigComponent.INSTANCE.getNetwork().getTiming().getUpdateInterval(),
                    new SystemTimeSource()
                )
            );
        }
        return base;
    }

    @Override
    public ListLoader createUpdater(final Collection feedTypes) {
        // Each call builds a new ListLoader from the given feed types, this provider and a new
        // LeagueTabResolver.
        return new FeedBuilder()
                .setFeeds(feedTypes)
                .setUpdaterFactory(this)
                .setFeedTypeResolver(new LeagueTabResolver())
                .build();
    }
}
