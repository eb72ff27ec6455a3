/*
 * Static helpers that store collaborators into fields of a LeagueListFragment, one field per
 * method: injectPresenter writes adapterFactory, injectAdapterCallback writes tracker and
 * injectTracker writes sectionProvider.
 */
package app.league.navigation;

import app.analytics2.AnalyticsLogger;
import app.tracking2.Tracker;

import eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment;

public abstract class LeagueListFragmentBinder {

    public static void injectPresenter(LeagueListFragment leagueListFragment, StageModelConsumer stageModelConsumer) {
        leagueListFragment.adapterFactory = stageModelConsumer;
    }

    public static void injectAdapterCallback(LeagueListFragment leagueListFragment, AnalyticsLogger analyticsLogger) {
        leagueListFragment.tracker = analyticsLogger;
    }

    public static void injectTracker(LeagueListFragment leagueListFragment, Tracker tracker) {
        leagueListFragment.sectionProvider = tracker;
    }
}
