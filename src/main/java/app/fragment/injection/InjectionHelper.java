/*
 * Static helper that assigns an analytics logger to the fragment's analytics field.
 */
package app.fragment.injection;

import app.analytics2.AnalyticsLogger;

public abstract class InjectionHelper {
    public static void setHolderField(RoundByRoundTabFragment fragment, AnalyticsLogger analytics) {
        fragment.analytics = analytics;
    }
}
