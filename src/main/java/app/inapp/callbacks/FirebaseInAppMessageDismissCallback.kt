package app.inapp.callbacks

import app.analytics2.AnalyticsEvent
import app.callbacks.InAppMessageCallbacks
import app.inappmessage.InAppMessageAnalytics
import app.inappmessage2.Callback2
import app.model2.InAppMessage

/**
 * Adapts a dismissal into a Callback2; every invocation is reported to callbacks as a CLICK
 * dismissal and logged as a close event.
 */
data class FirebaseInAppMessageDismissCallback(
    private val inAppMessage: InAppMessage,
    private val callbacks: InAppMessageCallbacks,
    private val inAppMessageTracker: InAppMessageAnalytics,
) : Callback2 {
    override fun invoke() {
        // The dismiss type is fixed, so this adapter never reports any other kind of dismissal.
        callbacks.onDismissed(InAppMessageCallbacks.Type.CLICK)
        inAppMessageTracker.trackEvent(inAppMessage, AnalyticsEvent.AnalyticsEventType.SOFT_DIALOG_CLOSE)
    }
}
