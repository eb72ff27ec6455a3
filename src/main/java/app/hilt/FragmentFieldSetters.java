/*
 * Static setters that let an injector write dependencies straight into an
 * EventStatisticsTabFragment: setAnalytics fills analytics, and setNavigator stores a
 * CoroutineDispatchers in navigator.
 */
package app.hilt;

import app.analytics2.AnalyticsLogger;
import app.coroutines.CoroutineDispatchers;

public abstract class FragmentFieldSetters {
    public static void setAnalytics(EventStatisticsTabFragment component, AnalyticsLogger value) {
        component.analytics = value;
    }

    public static void setNavigator(EventStatisticsTabFragment component, CoroutineDispatchers value) {
        component.navigator = value;
    }
}
