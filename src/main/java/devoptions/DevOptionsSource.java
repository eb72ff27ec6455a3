/*
 * Declares a flow to observe and a dispatch method taking an AnalyticsTracker.
 */
package devoptions;

import kotlinx.coroutines.flow.Flow;
public interface DevOptionsSource {

    Flow getFlow();

    void dispatch(AnalyticsTracker option);
}
