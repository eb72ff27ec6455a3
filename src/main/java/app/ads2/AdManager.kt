/*
 * Gates ads on a zone filter and on the adSdk validator. initialize starts adSdk once and
 * publishes its state through a flow that begins as LOADING. getAdUnitId resolves a zone to an ID,
 * and isAdUnitEnabled checks an ID. The string "false" links the last two: rejected zones get it,
 * and it always counts as disabled.
 */
package app.ads2

import app.ads2.AdManagerContract.AdSdkState
import reporting.ErrorReporter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdManager(
        private val adZoneValidator: ZoneFilter,
        private val adUnitIdProvider: AdZoneIdProvider,
        private val adSdk: Validator,
        private val sdkStateFlow: MutableStateFlow<AdSdkState> =
                MutableStateFlow(AdSdkState.LOADING),
        private val nonFatalLog: (Exception) -> Unit = { ErrorReporter.report(it) }
) : AdManagerContract {

    private var initialized: Boolean = false

    override fun initialize(): StateFlow<AdSdkState> {
        if (!initialized) {
            // Set before the call, so even if runWhenReady throws, later calls skip it and return
            // the flow left at ERROR.
            initialized = true
            try {
                adSdk.runWhenReady { sdkStateFlow.value = AdSdkState.INITIALIZED }
            } catch (ex: Exception) {
                nonFatalLog.invoke(ex)
                sdkStateFlow.value = AdSdkState.ERROR
            }
        }
        return sdkStateFlow
    }

    override fun isAdUnitEnabled(adUnitId: String): Boolean =
            adUnitId != "false" && adSdk.isAllowed(adUnitId)

    override fun getAdUnitId(adZoneType: AdZoneType): String {
        return if (!adZoneValidator.accepts(adZoneType)) {
            "false"
        } else {
            adUnitIdProvider.getZoneId(adZoneType)
        }
    }
}
