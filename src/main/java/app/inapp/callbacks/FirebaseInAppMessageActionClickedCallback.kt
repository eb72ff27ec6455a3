/*
 * Reports a click on one of an in-app message's actions to Firebase, then records a soft-dialog
 * call-to-action event in the app's own analytics when invoked.
 */
package app.inapp.callbacks

import app.analytics2.AnalyticsEvent
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import app.inappmessage.InAppMessageAnalytics
import app.inappmessage2.Callback2
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.Action

internal data class FirebaseInAppMessageActionClickedCallback(
    private val inAppMessage: InAppMessage,
    private val action: Action,
    private val callbacks: FirebaseInAppMessagingDisplayCallbacks,
    private val inAppMessageTracker: InAppMessageAnalytics,
) : Callback2 {
    override fun invoke() {
        // The clicked action is passed so Firebase attributes the click to that button; the
        // analytics call runs only if this returns normally.
        callbacks.messageClicked(action)
        inAppMessageTracker.trackEvent(inAppMessage, AnalyticsEvent.AnalyticsEventType.SOFT_DIALOG_CTA)
    }
}
