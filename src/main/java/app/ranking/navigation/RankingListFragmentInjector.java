/*
 * Static setters that assign dependencies straight into a ranking list fragment's public fields:
 * an analytics logger, a navigator stored as the fragment's source factory, and a tracker.
 */
package app.ranking.navigation;

import app.analytics2.AnalyticsLogger;

import eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListFragment;

import app.tracking2.Tracker;

public abstract class RankingListFragmentInjector {

    public static void setRankingPresenter(
            RankingListFragment fragment,
            AnalyticsLogger ranking
    ) {
        fragment.analyticsLogger = ranking;
    }

    public static void setRankingNavigator(
            RankingListFragment fragment,
            RankingListFragmentNavigator navigator
    ) {
        fragment.sourceFactory = navigator;
    }

    public static void setRankingCallbacks(
            RankingListFragment fragment,
            Tracker callbacks
    ) {
        fragment.tracker = callbacks;
    }
}
