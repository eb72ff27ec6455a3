/*
 * Reports an impression of an in-app message to Firebase, then logs a soft-dialog show event in
 * app analytics. As a data class, two instances are equal when message, callbacks and tracker are
 * all equal.
 */
package app.inapp.callbacks

import app.analytics2.AnalyticsEvent
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import app.inappmessage.InAppMessageAnalytics
import app.inappmessage2.Callback2
import com.google.firebase.inappmessaging.model.InAppMessage

internal data class FirebaseInAppMessageShownCallback(
    private val inAppMessage: InAppMessage,
    private val callbacks: FirebaseInAppMessagingDisplayCallbacks,
    private val inAppMessageTracker: InAppMessageAnalytics,
) : Callback2 {
    override fun invoke() {
        callbacks.impressionDetected()
        inAppMessageTracker.trackEvent(inAppMessage, AnalyticsEvent.AnalyticsEventType.SOFT_DIALOG_SHOW)
    }
}
