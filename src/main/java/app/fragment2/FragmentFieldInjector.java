/*
 * Static setters that each write one dependency straight into a LineupsTabFragment field. The
 * AnalyticsLogger goes to analytics, the Controller to inAppMessagingDisplay and the Navigator to
 * navigator.
 */
package app.fragment2;

import app.analytics2.AnalyticsLogger;
import app.inappmessage2.Controller;
import app.navigation6.Navigator;

public abstract class FragmentFieldInjector {
    public static void setNavigator(final LineupsTabFragment lineupsTabFragment, final AnalyticsLogger it) {
        lineupsTabFragment.analytics = it;
    }

    public static void setViewModelFactory(final LineupsTabFragment lineupsTabFragment, final Controller it) {
        lineupsTabFragment.inAppMessagingDisplay = it;
    }

    public static void setAnalytics(final LineupsTabFragment lineupsTabFragment, final Navigator it) {
        lineupsTabFragment.navigator = it;
    }

}
