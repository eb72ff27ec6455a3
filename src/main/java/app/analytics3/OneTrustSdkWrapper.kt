/*
 * Wraps the headless consent SDK behind a small API: start-up with success and failure callbacks,
 * banner and preference-center UI, event listeners and per-group consent checks. The SDK instance
 * is created lazily from the application context on first use, and every method shares it.
 * isInitialized records whether a start has succeeded.
 */
package app.analytics3

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse

class OneTrustSdkWrapper(private val applicationContext: Context) {

    /**
     * The SDK is constructed on the first access to sdk, which may be inside any method, not only
     * startSdk.
     */
    private val sdkLazy = lazy { createSdk() }

    val sdk: OTPublishersHeadlessSDK
        get() = sdkLazy.value

    /**
     * Becomes true after the first successful start and is never reset. A failed start leaves it
     * as it was.
     */
    var isInitialized = false
        private set

    fun startSdk(
        domainUrl: String,
        domainId: String,
        languageCode: String,
        sdkParams: OTSdkParams,
        onSuccess: (OTResponse) -> Unit,
        onFailure: (OTResponse) -> Unit,
    ) {
        sdk.startSDK(
            domainUrl,
            domainId,
            languageCode,
            sdkParams,
            object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // The flag is set before the caller's onSuccess runs, so that callback already
                    // sees isInitialized as true.
                    setInitialized(true)
                    onSuccess(otSuccessResponse)
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    onFailure(otErrorResponse)
                }
            }
        )
    }

    fun addEventListener(
        appCompatActivity: AppCompatActivity,
        otEventListener: OTEventListener,
    ) {
        sdk.addEventListener(appCompatActivity, otEventListener)
    }

    fun shouldShowBanner(): Boolean {
        return sdk.shouldShowBanner()
    }

    fun showPreferenceCenter(appCompatActivity: AppCompatActivity) {
        sdk.showPreferenceCenterUI(appCompatActivity)
    }

    fun setupUI(appCompatActivity: AppCompatActivity, uiType: Int) {
        sdk.setupUI(appCompatActivity, uiType)
    }

    fun isConsentGiven(group: ConsentGroup): Boolean {
        // Only a status equal to 1 counts as accepted. For example, 0 or any other value returns
        // false.
        return sdk.getConsentStatusForGroupId(group.id) == CONSENT_ACCEPTED_INT
    }

    private fun setInitialized(value: Boolean) {
        isInitialized = value
    }

    private fun createSdk(): OTPublishersHeadlessSDK {
        return OTPublishersHeadlessSDK(applicationContext)
    }

    companion object {
        // OneTrust reports an accepted group consent as 1
        private const val CONSENT_ACCEPTED_INT = 1
    }
}
