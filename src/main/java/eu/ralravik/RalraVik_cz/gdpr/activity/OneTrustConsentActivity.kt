/*
 * Gathers tracking consent through the headless OneTrust SDK and returns the outcome to the
 * activity that started it. If the wrapper says the banner must be shown, onCreate attaches the
 * event listener, sets up the SDK UI and registers one broadcast receiver per consent group.
 * Otherwise it finishes at once. Both paths end in finishWithConsent, which reads performance and
 * targeting consent and returns them as boolean extras with RESULT_OK. The receiversRegistered
 * flag makes onDestroy unregister only after registerReceivers has run.
 */
package eu.ralravik.RalraVik_cz.gdpr.activity

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import consent.ConsentBaseActivity
import app.consent4.ConsentReceiverFactory
import app.analytics3.AnalyticsManager
import app.analytics3.ConsentGroup
import app.analytics3.OneTrustSdkWrapper
import javax.inject.Inject
import app.log.LogHub
import app.log.logDebug
import app.ui.util.resetFontWeightAdjustment

class OneTrustConsentActivity : ConsentBaseActivity() {

    @Inject
    lateinit var oneTrustSdkWrapper: OneTrustSdkWrapper

    @Inject
    lateinit var consentGroupReceiverFactory: ConsentReceiverFactory

    @Inject
    lateinit var logger: LogHub

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The receivers are created once, on first access, so the same instances that get registered
     * are the ones unregistered in onDestroy.
     */
    val consentReceivers by lazy { consentGroupReceiverFactory.createReceivers() }

    /**
     * Set only by registerReceivers; on the path that skips the banner it stays false, so
     * onDestroy neither builds the receivers nor calls unregisterReceiver on receivers that were
     * never registered, which Android rejects with IllegalArgumentException.
     */
    private var receiversRegistered = false

    /**
     * Of all the SDK callbacks, only allSDKViewsDismissed acts; showing, hiding, accept and reject
     * events are ignored, and consent is read only once every SDK view is gone.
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
            // Consent is read after the user has closed all OneTrust views, so the returned flags
            // reflect the choices just made.
            finishWithConsent()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here and again in onConfigurationChanged, so the adjustment is reapplied whenever
        // the configuration changes.
        resetFontWeightAdjustment()
        if (oneTrustSdkWrapper.shouldShowBanner()) {
            logger.logDebug(
                "ConsentPresenter",
                "Consent not gathered, showing OneTrust banner."
            )
            // The listener is added before the UI is set up so that the dismissal callback that
            // finishes the activity is not missed.
            oneTrustSdkWrapper.addEventListener(this, eventListener)
            oneTrustSdkWrapper.setupUI(this, 0)
            registerReceivers(this)
        } else {
            logger.logDebug(
                "ConsentPresenter",
                "Consent gathered, not showing banner."
            )
            // With consent already stored, the activity returns the stored values without showing
            // any UI.
            finishWithConsent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!receiversRegistered) return
        consentReceivers.forEach(::unregisterReceiver)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetFontWeightAdjustment()
    }

    fun registerReceivers(context: Context) {
        // Each receiver listens for the action named by its consent group's category.
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching these receivers.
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

    fun finishWithConsent() {
        val consentPerformance =
            oneTrustSdkWrapper.isConsentGiven(ConsentGroup.PERFORMANCE)
        val consentTargeting =
            oneTrustSdkWrapper.isConsentGiven(ConsentGroup.TARGETING)

        val result = Intent()
            .putExtra("CONSENT_PERFORMANCE_GRANTED", consentPerformance)
            .putExtra("CONSENT_TARGETING_GRANTED", consentTargeting)
        // RESULT_OK is returned on both paths; callers read the two booleans under the
        // CONSENT_PERFORMANCE_GRANTED and CONSENT_TARGETING_GRANTED keys.
        setResult(RESULT_OK, result)

        finish()
    }
}
