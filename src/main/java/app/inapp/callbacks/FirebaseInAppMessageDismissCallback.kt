/*
 * Reports an in-app message dismissal to Firebase with the CLICK dismiss type, then logs a
 * soft-dialog close event in app analytics. Firebase is notified first, so an exception there
 * skips the tracking call.
 */
package app.inapp.callbacks

import app.analytics2.AnalyticsEvent
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import app.inappmessage.InAppMessageAnalytics
import app.inappmessage2.Callback2
import com.google.firebase.inappmessaging.model.InAppMessage

internal data class FirebaseInAppMessageDismissCallback(
    private val inAppMessage: InAppMessage,
    private val callbacks: FirebaseInAppMessagingDisplayCallbacks,
    private val inAppMessageTracker: InAppMessageAnalytics,
) : Callback2 {
    override fun invoke() {
        callbacks.messageDismissed(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK)
        inAppMessageTracker.trackEvent(inAppMessage, AnalyticsEvent.AnalyticsEventType.SOFT_DIALOG_CLOSE)
    }
}
