/*
 * Opens the OneTrust preference center so the user can change earlier consent choices, then
 * applies the result. onCreate opens the center and tracks CONSENT_DIALOG only if the SDK wrapper
 * reports that it is initialized; otherwise it finishes at once with RESULT_CANCELED. Opening the
 * center attaches the event listener, shows the UI and registers the consent-group broadcast
 * receivers. When the SDK reports that all its views were dismissed, finishWithPreferences reads
 * performance and targeting consent, hands both to AnalyticsManager.applyConsent and finishes with
 * RESULT_OK and no extras.
 */
package eu.ralravik.RalraVik_cz.gdpr.activity

import androidx.core.content.ContextCompat
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import consent.ConsentPreferenceBaseActivity
import app.consent4.ConsentReceiverFactory
import app.analytics3.AnalyticsManager
import app.analytics3.ConsentGroup
import app.analytics3.OneTrustSdkWrapper
import javax.inject.Inject
import app.ui.util.resetFontWeightAdjustment

class OneTrustPreferenceCenterActivity : ConsentPreferenceBaseActivity() {

    @Inject
    lateinit var oneTrustSdkWrapper: OneTrustSdkWrapper

    @Inject
    lateinit var consentInitializer: AnalyticsManager

    @Inject
    lateinit var consentGroupReceiverFactory: ConsentReceiverFactory

    @Inject
    lateinit var analytics: AnalyticsLogger

    /**
     * Created lazily and kept, so registration and unregistration work on the same receiver
     * instances.
     */
    private val consentReceivers by lazy { consentGroupReceiverFactory.createReceivers() }

    /**
     * Stays false on the RESULT_CANCELED path, so onDestroy skips unregistering receivers that
     * were never registered.
     */
    private var receiversRegistered = false

    /**
     * Only allSDKViewsDismissed acts; every other preference-center, banner and vendor-list
     * callback is ignored.
     */
    private val eventListener = object : OTEventListener() {
        override fun onPreferenceCenterPurposeLegitimateInterestChanged(
            bannerDataId: String,
            legalInterestId: Int
        ) {
            // do nothing
        }

        override fun onPreferenceCenterAcceptAll() {
            // do nothing
        }

        override fun onShowBanner(otuiDisplayReason: OTUIDisplayReason) {
            // do nothing
        }

        override fun onHideBanner() {
            // do nothing
        }

        override fun onPreferenceCenterRejectAll() {
            // do nothing
        }

        override fun onVendorListVendorLegitimateInterestChanged(
            vendorId: String,
            legiIntId: Int
        ) {
            // do nothing
        }

        override fun onBannerClickedRejectAll() {
            // do nothing
        }

        override fun onVendorListVendorConsentChanged(vendorId: String, consentId: Int) {
            // do nothing
        }

        override fun onHidePreferenceCenter() {
            // do nothing
        }

        override fun onBannerClickedAcceptAll() {
            // do nothing
        }

        override fun onVendorConfirmChoices() {
            // do nothing
        }

        override fun onShowVendorList() {
            // do nothing
        }

        override fun onPreferenceCenterPurposeConsentChanged(
            bannerDataId: String,
            consentId: Int
        ) {
            // do nothing
        }

        override fun allSDKViewsDismissed(bannerDataId: String) {
            // Finishing only after all SDK views are dismissed means the consent read afterwards
            // includes any changes confirmed in the preference center.
            finishWithPreferences()
        }

        override fun onHideVendorList() {
            // do nothing
        }

        override fun onShowPreferenceCenter(otuiDisplayReason: OTUIDisplayReason) {
            // do nothing
        }

        override fun onPreferenceCenterConfirmChoices() {
            // do nothing
        }
    }

    fun openPreferenceCenter() {
        // The listener is attached before the center is shown, so the dismissal callback is
        // delivered to this activity.
        oneTrustSdkWrapper.addEventListener(this, eventListener)
        oneTrustSdkWrapper.showPreferenceCenter(this)
        registerReceivers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetFontWeightAdjustment()
        // An uninitialized SDK has no preference center to show, so the caller receives
        // RESULT_CANCELED and no consent is applied.
        if (oneTrustSdkWrapper.isInitialized) {
            openPreferenceCenter()
            // The dialog-opened property is tracked only when the center was actually opened.
            analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.CONSENT_DIALOG)
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!receiversRegistered) return
        // Each registered receiver is unregistered against this activity's context, the same
        // context used in registerReceivers.
        consentReceivers.forEach(::unregisterReceiver)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetFontWeightAdjustment()
    }

    private fun registerReceivers(context: Context) {
        // One receiver per consent group is registered, with the group's category as the intent
        // action and RECEIVER_NOT_EXPORTED so that only broadcasts from within the app are
        // delivered.
        consentReceivers.forEach { receiver ->
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(receiver.consentGroup.category),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        receiversRegistered = true
    }

    private fun finishWithPreferences() {
        val consentPerformance =
            oneTrustSdkWrapper.isConsentGiven(ConsentGroup.PERFORMANCE)
        val consentTargeting =
            oneTrustSdkWrapper.isConsentGiven(ConsentGroup.TARGETING)

        // The new choices are applied here through AnalyticsManager rather than passed back to the
        // caller, so the result intent carries no consent extras.
        consentInitializer.applyConsent(consentPerformance, consentTargeting)

        // RESULT_OK only signals that the user left the center; the consent values have already
        // been applied by the call above.
        setResult(RESULT_OK)
        finish()
    }
}
