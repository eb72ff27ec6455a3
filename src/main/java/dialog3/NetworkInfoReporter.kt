/*
 * When the view is closed, reports the connection type and the network and SIM operator details as
 * a user property under the network-error event. It sends at most one report per hour per
 * instance.
 */
package dialog3

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.content.Context
import android.telephony.TelephonyManager
import app.consent6.ConnectionInfo
import eu.ralravik.RalraVik_cz.App

class NetworkInfoReporter(private val analytics: AnalyticsLogger): ViewCallback {

    companion object

    /**
     * Starts at 0, so the first close always reports.
     */
    private var lastReportTime = 0L

    override fun onCloseClicked() {
        // report at most once per hour
        val now = System.currentTimeMillis()
        // The window is 3,600,000 ms: after a report at time T, a close at T plus 30 minutes
        // returns here.
        if (now < (lastReportTime + 1000L * 60 * 60)) {
            return
        }
        // The time is stored before reporting, so a report that fails still blocks the next hour.
        lastReportTime = now
        // If the telephony service is null, each operator field falls back to an empty string.
        val tm = App.getInstanceForContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.CONNECTION_TYPE, ConnectionInfo.describeConnection())
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.NETWORK_COUNTRY_ISO, tm?.networkCountryIso ?: "")
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.NETWORK_OPERATOR, tm?.networkOperatorName ?: "")
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.NETWORK_OPERATOR_ID, tm?.networkOperator ?: "")
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SIM_COUNTRY_ISO, tm?.simCountryIso ?: "")
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SIM_OPERATOR, tm?.simOperatorName ?: "")
                .setNullableStringParam(AnalyticsEvent.AnalyticsParam.SIM_OPERATOR_ID, tm?.simOperator ?: "")
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.NETWORK_ERROR)
    }
}
