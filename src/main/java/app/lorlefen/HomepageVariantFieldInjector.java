/*
 * Static setters that each write one injected dependency into a public field of
 * HomepageVariantBottomSheetFragment.
 */
package app.lorlefen;

import app.analytics2.AnalyticsLogger;
import app.navigation.NavigationRouter;
import app.settings.sort.Settings2;

import eu.ralravik.RalraVik_cz.mvp.league.abtesting.HomepageVariantBottomSheetFragment;

public abstract class HomepageVariantFieldInjector {
    public static void injectAnalytics(HomepageVariantBottomSheetFragment homepageVariantBottomSheetFragment, AnalyticsLogger analytics) {
        homepageVariantBottomSheetFragment.analytics = analytics;
    }

    public static void injectDateFormatter(HomepageVariantBottomSheetFragment homepageVariantBottomSheetFragment, NavigationRouter navigationDispatcher) {
        // Stores the NavigationRouter argument in the fragment's navigationDispatcher field.
        homepageVariantBottomSheetFragment.navigationDispatcher = navigationDispatcher;
    }

    public static void injectRepository(HomepageVariantBottomSheetFragment homepageVariantBottomSheetFragment, Settings2 settings) {
        // Stores the Settings2 argument in the fragment's settings field; no null check is made.
        homepageVariantBottomSheetFragment.settings = settings;
    }
}
