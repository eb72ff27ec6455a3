/*
 * Lets code outside EventListUpdater set its analytics tracker field.
 */
package app.feed2;

import net.evnorex.TraceRegistry;

public abstract class ListUpdaterAccess {

    public static void setAnalyticsTracker(EventListUpdater instance, TraceRegistry tracker) {
        instance.analyticsTracker = tracker;
    }
}
