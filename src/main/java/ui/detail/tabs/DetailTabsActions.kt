/*
 * Turns user actions on the detail tabs into ViewEvents for the ViewStateProvider. A refresh
 * passes the network state manager and coroutine scope along. A tab change can first record the
 * tab's name as an analytics user property under the configured event type.
 */
package ui.detail.tabs

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope
import app.detail.viewmodel.ViewEvent
import viewstate.ViewStateProvider

internal class DetailTabsActions(
    private val viewStateProvider: ViewStateProvider,
    private val analytics: AnalyticsLogger,
    private val tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
) {

    fun refresh(networkStateManager: NetworkStateManager,
                coroutineScope: CoroutineScope
    ) {
        viewStateProvider.handleEvent(ViewEvent.Refresh(networkStateManager, coroutineScope))
    }

    fun setActualTab(tabIndex: Int, additionalData: DetailTabs, trackEvent: Boolean) {
        if (trackEvent) {
            analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID,
                additionalData.name)
                .trackUserProperty(tabAnalyticsEventType)
        }
        // The origin is OTHER here whatever triggered the call, and the DetailTabs value is used
        // only for analytics.
        viewStateProvider.handleEvent(ViewEvent.SetActualTab(tabIndex, DetailTabs.Origin.OTHER))
    }
}
