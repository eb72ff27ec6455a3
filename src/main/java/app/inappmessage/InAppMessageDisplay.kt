/*
 * Acts as the Firebase In-App Messaging display component and exposes the message to show as a
 * flow of app content models. refresh registers this object with Firebase and adds click and
 * dismiss listeners that clear the state. displayMessage converts an incoming card or image
 * message on an IO coroutine and publishes it in messageState. isShowing combines Firebase
 * suppression with a non-null state, and blocks new messages while either holds. setVisible and
 * bind fire trigger events so Firebase can choose a campaign.
 */
package app.inappmessage

import app.analytics2.AnalyticsLogger
import app.analytics2.TriggerEvent
import app.coroutines.CoroutineDispatchers
import app.inappmessage2.InAppMessage as Content
import app.inappmessage2.Controller
import app.loader2.ContentLoader
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Helper class for managing display of In App Message.
 */
internal class InAppMessageDisplay(
    analytics: AnalyticsLogger,
    dispatchers: CoroutineDispatchers,
    private val imageLoader: ContentLoader,
    private val inAppMessaging: FirebaseInAppMessaging,
) : FirebaseInAppMessagingDisplay, Controller {

    private val analyticsTracker = InAppMessageAnalytics(analytics)
    /**
     * SupervisorJob keeps one failed conversion from cancelling the scope, so later messages can
     * still be launched in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io())
    /**
     * Null means no message is pending; a non-null value is the content the UI renders.
     */
    private val messageState = MutableStateFlow<Content?>(null)
    override fun getModel(): Flow<Content?> = messageState.asStateFlow()

    override fun isActive(): Boolean = true

    /**
     * Passing true suppresses Firebase messages; passing false lifts suppression and immediately
     * fires the soft dialog trigger so a waiting campaign can be displayed.
     */
    override fun setVisible(visible: Boolean) {
        inAppMessaging.setMessagesSuppressed(visible)
        if (!visible) {
            inAppMessaging.triggerEvent(TriggerEvent.SOFT_DIALOG_TRIGGER.eventName)
        }
    }

    override fun bind(trigerEvent: TriggerEvent) {
        inAppMessaging.triggerEvent(trigerEvent.eventName)
    }

    /**
     * Messages that arrive while isShowing is true are dropped, and no Firebase callback is called
     * for them.
     */
    override fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        if (isShowing()) {
            return
        }

        scope.launch {
            // Loading an image can suspend, so conversion runs in the IO scope. A card is always
            // published, with or without an image. An image message without a bitmap reports
            // IMAGE_FETCH_ERROR instead of setting state. Other message kinds are ignored.
            when (inAppMessage) {
                is CardMessage -> messageState.value =
                    inAppMessage.toCardContent(callbacks, analyticsTracker, imageLoader)
                is ImageMessage -> inAppMessage
                    .toImageContent(callbacks, analyticsTracker, imageLoader)
                    ?.also { messageState.value = it }
                    ?: callbacks.displayErrorEncountered(
                        FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason.IMAGE_FETCH_ERROR
                    )
            }
        }
    }

    /**
     * Must run before any message can appear. It registers this display and the listeners, then
     * calls setVisible(true), which leaves messages suppressed until setVisible(false) is called.
     */
    override fun refresh() {
        inAppMessaging.setMessageDisplayComponent(this)
        inAppMessaging.addClickListener { _, _ -> clearMessage() }
        inAppMessaging.addDismissListener { _ -> clearMessage() }
        setVisible(true)
    }

    /**
     * Setting null makes isShowing false again, unless Firebase suppression is on.
     */
    fun clearMessage() {
        messageState.value = null
    }

    fun getAnalyticsTracker(): InAppMessageAnalytics = analyticsTracker

    fun isShowing(): Boolean {
        return inAppMessaging.areMessagesSuppressed() || messageState.value != null
    }
}
