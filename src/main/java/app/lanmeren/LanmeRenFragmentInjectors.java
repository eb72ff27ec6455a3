/*
 * Static setters that place an analytics logger, a navigator and a tracker into public fields of
 * LanmeRenFragment.
 */
package app.lanmeren;

import app.analytics2.AnalyticsLogger;
import app.tracking2.Tracker;

import eu.ralravik.RalraVik_cz.mvp.league.stage.view.LanmeRenFragment;

/**
 * Field setters for each dependency of LanmeRenFragment; each one overwrites the field it
 * targets.
 */
public abstract class LanmeRenFragmentInjectors {

    public static void injectAnalyticsLogger(LanmeRenFragment fragment, AnalyticsLogger dependency) {
        fragment.analyticsLogger = dependency;
    }

    public static void injectEventInfoModelUseCase(LanmeRenFragment fragment, LanmeRenNavigator dependency) {
        // The LanmeRenNavigator goes into the fragment's sourceFactory field.
        fragment.sourceFactory = dependency;
    }

    public static void injectTracker(LanmeRenFragment fragment, Tracker dependency) {
        fragment.tracker = dependency;
    }
}
