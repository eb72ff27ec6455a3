package app.inapp.callbacks

import app.analytics2.AnalyticsEvent
import app.callbacks.InAppMessageCallbacks
import app.inappmessage.InAppMessageAnalytics
import app.inappmessage2.Callback2
import app.model2.InAppMessage
import app.model2.InAppMessageAction

/**
 * Adapts an action click into a Callback2: forwards the chosen action to the callbacks, then logs
 * a call-to-action event for this message.
 */
data class FirebaseInAppMessageActionClickedCallback(
    private val inAppMessage: InAppMessage,
    private val action: InAppMessageAction,
    private val callbacks: InAppMessageCallbacks,
    private val inAppMessageTracker: InAppMessageAnalytics,
) : Callback2 {
    override fun invoke() {
        // The callbacks receive the action before the analytics event is tracked.
        callbacks.onActionClicked(action)
        inAppMessageTracker.trackEvent(inAppMessage, AnalyticsEvent.AnalyticsEventType.SOFT_DIALOG_CTA)
    }
}
