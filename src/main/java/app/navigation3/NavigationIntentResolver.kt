/*
 * Turns an incoming Intent into the Intent to launch next. A fresh install with onboarding allowed
 * goes to OnboardingActivity. Otherwise the NavigationIntentData parcel is read from the extras
 * and offered to each IntentHandler in list order, and FallbackIntentHandler covers the rest.
 */
package app.navigation3

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.log.LogConsumer
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.navigation.handlers.FallbackIntentHandler
import app.navigation.handlers.IntentHandler
import app.util3.AppInstallChecker
import navigation.IntentResolver
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import eu.ralravik.onboarding.OnboardingActivity

class NavigationIntentResolver(
    private val features: List<IntentHandler>,
    private val notificationIdHolder: NotificationIdHolder,
    private val logger: LogHub,
    private val isFirstRunProvider: AppInstallChecker,
    private val isOnboardingEnabled: () -> Boolean,
    private val suppressOnboarding: Boolean
) : IntentResolver {
    override fun resolve(activity: Activity, fromIntent: Intent): Intent? {

        // Short-circuit order: isOnboardingEnabled() is only called for a fresh install that is
        // not suppressed.
        if (isFirstRunProvider.isFreshInstall(activity) && !suppressOnboarding && isOnboardingEnabled()) {
            return createOnboardingIntent(activity)
        }

        // No extras gives null data, which handlers and the fallback must accept.
        val intentData: NavigationIntentData? = fromIntent.extras?.run {
            try {
                // API 33 and later use the typed getParcelable; older versions use the untyped
                // call, and the safe cast turns a parcel of another type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        "INTENT_DATA",
                        NavigationIntentData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") (getParcelable("INTENT_DATA") as? NavigationIntentData)
                }
            } catch (e: Exception) {
                logger.withCurrent(LogLevel.WARNING, ExceptionLogCallback(e))
                null
            }
        }
        // The first handler whose canHandle returns true wins, so list order decides between
        // overlapping handlers.
        for (intentHandler in features) {
            if (intentHandler.canHandle(fromIntent, intentData)) {
                return intentHandler.handle(
                    activity,
                    fromIntent,
                    intentData,
                    notificationIdHolder
                )
            }
        }
        return fallback(activity, intentData)
    }

    override fun fallback(activity: Activity, data: NavigationIntentData?): Intent? {
        return FallbackIntentHandler().handle(
            activity,
            activity.intent ?: Intent(),
            data,
            notificationIdHolder
        )
    }

    private fun createOnboardingIntent(activity: Activity): Intent {
        return Intent(activity, OnboardingActivity::class.java).apply {
            // REORDER_TO_FRONT brings an existing OnboardingActivity forward instead of stacking a
            // new one.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }

    class ExceptionLogCallback(private val exception: Exception) : LogConsumer {
        override fun accept(logger: Logger2) {
            logger.logThrowable(exception)
        }
    }
}
