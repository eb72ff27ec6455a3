/*
 * Checks ad unit ids by format and starts the Mobile Ads SDK before any ad work. Callers pass a
 * callback to runWhenReady. It fires from the SDK's initialization callback after the app's ad
 * audio is muted and, in test mode, after Amazon registration is attempted.
 */
package ads

import android.content.Context
import app.ads2.Validator
import reporting.ErrorReporter
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.google.android.gms.ads.MobileAds

class AdMobInitializer(
    private val appContext: Context,
    val testMode: Boolean
): Validator {
    private val adUnitIdRegex = """ca-app-pub-[0-9]+/[0-9]+""".toRegex()

    /**
     * The whole id must match; for example, ca-app-pub-123/456 passes, but the same id with a
     * trailing space fails.
     */
    override fun isAllowed(adUnitId: String): Boolean {
        return adUnitIdRegex.matches(adUnitId)
    }

    override fun runWhenReady(onInitializationFinished: () -> Unit) {
        MobileAds.initialize(appContext) { status ->
            MobileAds.setAppMuted(true)
            MobileAds.setAppVolume(0.0f)

            if (testMode) {
                try {
                    AdRegistration.getInstance("YOUR_AMAZON_APP_ID", appContext)
                    AdRegistration.setMRAIDSupportedVersions(listOf("1.0", "2.0", "3.0").toTypedArray())
                    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
                    AdRegistration.enableTesting(false)
                    AdRegistration.enableLogging(false)
                } catch(e: Exception) {
                    ErrorReporter.report(e)
                }
            }

            onInitializationFinished()
        }
    }
}
