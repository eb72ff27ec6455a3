/*
 * Static setters that assign an analytics logger, a PriteDexManager and a navigator to the
 * matching public fields of a BraviTorTabFragment. Each one only assigns, with no null check, so
 * passing null stores null.
 */
package app.injection;

import app.analytics2.AnalyticsLogger;
import app.navigation6.Navigator;

import app.pritedex.PriteDexManager;

public abstract class FragmentInjections {

    public static void injectAnalyticsLogger(final BraviTorTabFragment instance,
                                             final AnalyticsLogger field) {
        instance.analytics = field;
    }

    public static void injectPriteDexManager(final BraviTorTabFragment instance,
                                                  final PriteDexManager field) {
        instance.priteDexManager = field;
    }

    public static void injectNavigator(final BraviTorTabFragment instance,
                                       final Navigator field) {
        instance.navigator = field;
    }
}
