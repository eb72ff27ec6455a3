/*
 * Starts the consent SDK and reports through one callback whether the consent banner must be shown
 * or which consent groups are already granted. start builds the UI and SDK parameters, takes the
 * domain values from the app config and the language from the current locale, and hands them to
 * OneTrustSdkWrapper.startSdk. Both the success and failure callbacks end by calling onCompletion
 * exactly once. Success also records the start-up time in analytics. Failure records a failure
 * event and still reads the stored consent for both groups.
 */
package app.analytics3

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.consent5.ConsentResult
import app.consent5.OnConsentResult
import app.log.LogHub
import app.log.logDebug
import app.util3.LocaleContextHelper
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams

private const val TAG = "ConsentPresenter"
private const val OTSDK_THEME = "OT_SDK_UI_THEME"

class ConsentPresenter2(
    private val logger: LogHub,
    private val config: AppConfig,
    private val sdkWrapper: OneTrustSdkWrapper,
    private val localeProvider: LocaleContextHelper,
    private val analytics: AnalyticsLogger
) {

    /**
     * onCompletion runs from the SDK callback, not before start returns. It gets either
     * showConsent = true or the agreed consent for the performance and targeting groups.
     */
    fun start(onCompletion: (OnConsentResult) -> Unit) {
        val locale = localeProvider.getLocale()

        val otUXParams = OTUXParams.OTUXParamsBuilder
            .newInstance()
            .setOTSDKTheme(OTSDK_THEME)
            .build()
        val sdkParams = OTSdkParams.SdkParamsBuilder
            .newInstance()
            .setOTUXParams(otUXParams)
            .build()

        // The domain URL goes first and the domain ID second, which is the order startSdk expects.
        val storageId = config.oneTrustConfig().domainId()
        val countryCode = config.oneTrustConfig().domainUrl()
        val langPref = locale.language

        // Whole seconds, truncated. For example, a start at 1000.9 s and a success at 1003.2 s
        // give 1003 - 1000 = 3.
        val startTimeStamp = System.currentTimeMillis() / 1000

        sdkWrapper.startSdk(
            countryCode,
            storageId,
            langPref,
            sdkParams,
            onSuccess = { otSuccessResponse ->

                val currentTimeStamp = System.currentTimeMillis() / 1000
                val timeSpent = currentTimeStamp - startTimeStamp


                analytics
                    .setLongParam(AnalyticsEvent.AnalyticsParam.TIME, timeSpent)
                    .trackUserProperty(AnalyticsEvent.AnalyticsEventType.OT_INIT_SUCCESS)

                logger.logDebug(
                    TAG,
                    "OneTrust SDK initialized successfully. Response: ${otSuccessResponse.responseData}"
                )

                val result = when {
                    // When a banner is due, consent is not read, so agreedData keeps whatever
                    // OnConsentResult defaults to.
                    sdkWrapper.shouldShowBanner() -> OnConsentResult(showConsent = true)

                    else -> {
                        // Both flags are true only when the SDK reports the group as accepted. Any
                        // other status counts as not given.
                        val isPerformanceSdkConsentA = sdkWrapper.isConsentGiven(ConsentGroup.PERFORMANCE)
                        val isAdTargetingConsentA = sdkWrapper.isConsentGiven(ConsentGroup.TARGETING)

                        OnConsentResult(
                            agreedData = ConsentResult(
                                isPerformanceSdkConsentA,
                                isAdTargetingConsentA
                            )
                        )
                    }
                }

                onCompletion(result)
            },
            onFailure = { otErrorResponse ->
                analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.OT_INIT_FAIL)
                logger.logDebug(
                    TAG,
                    "OneTrust SDK failed to initialize. " +
                            "ResponseCode: ${otErrorResponse.responseCode}, " +
                            "ErrorDetails: ${otErrorResponse.responseMessage}"
                )

                val isPerformanceSdkConsentA = sdkWrapper.isConsentGiven(ConsentGroup.PERFORMANCE)
                val isAdTargetingConsentA = sdkWrapper.isConsentGiven(ConsentGroup.TARGETING)

                onCompletion(
                    OnConsentResult(
                        agreedData = ConsentResult(
                            isPerformanceSdkConsentA,
                            isAdTargetingConsentA
                        )
                    )
                )
            }
        )
    }
}
