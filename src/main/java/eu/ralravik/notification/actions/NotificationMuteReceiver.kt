/*
 * Broadcast receiver for two mute actions: one for a breaking-news notification identified by a
 * tag, and one for an event identified by event and sport ids. The companion builds broadcast
 * pending intents whose action selects the branch and whose extras use the same private keys the
 * handlers read. Each handler returns early when a required extra is missing. Otherwise it keeps
 * the broadcast alive with goAsync, runs the dispatcher call on a background coroutine, and in a
 * finally block cancels the notification and finishes the broadcast.
 */
package eu.ralravik.notification.actions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notification2.NotificationMuteBase as BaseNotificationMuteReceiver
import app.notification2.IntentFactory
import app.notification2.NotificationDispatcher
import app.notification2.PendingIntentFactory
import notification.builder.IncidentRepository

class NotificationMuteReceiver : BaseNotificationMuteReceiver() {

    /**
     * Both lateinit fields must be assigned before a mute broadcast is handled, or the background
     * coroutine throws on first access.
     */
    lateinit var storageEventData: IncidentRepository
    lateinit var muteManager: NotificationDispatcher

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (intent == null) return

        // Intents with any other action, or with no action, are ignored once the base receiver has
        // run.
        when(intent.action) {
            ACTION_MUTE_BREAKING_NEWS -> handleBreakingNewsMute(context, intent)
            ACTION_MUTE_EVENT -> handleEventMute(context, intent)
        }
    }

    private fun handleBreakingNewsMute(context: Context?, intent: Intent) {
        val tag = intent.getStringExtra(EXTRA_TAG) ?: return

        // goAsync lets the work outlive onReceive, and finish in the finally block releases the
        // broadcast even when the dispatcher call throws.
        val pendingResult = goAsync()
        val scope = CoroutineScope(Dispatchers.Default)

        scope.launch {
            try {
                muteManager.dispatchCallback()
            } finally {
                // Cancels the notification posted under this tag with id 0, and is skipped when
                // context is null.
                context?.let { NotificationManagerCompat.from(it).cancel(tag, 0) }
                pendingResult?.finish()
            }
        }
    }

    private fun handleEventMute(context: Context?, intent: Intent) {
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID) ?: return
        // A missing sport id reads as -1 and drops the broadcast, so -1 cannot be sent as a real
        // sport id.
        val sportId = intent.getIntExtra(EXTRA_SPORT_ID, -1)
        if(sportId == -1) return

        val pendingResult = goAsync()
        val scope = CoroutineScope(Dispatchers.Default)

        scope.launch {
            try {
                muteManager.dispatchCallbackWithId(eventId, sportId)
            } finally {
                context?.let { NotificationManagerCompat.from(it).cancel(eventId, 0) }
                // Runs in the finally block, so incidents are cleared even when the dispatcher
                // call throws.
                storageEventData.clearIncidents(eventId)
                pendingResult?.finish()
            }
        }
    }

    companion object {

        private const val ACTION_MUTE_BREAKING_NEWS =
            "eu.ralravik.NotificationMute.BreakingNews"

        private const val ACTION_MUTE_EVENT =
            "eu.ralravik.NotificationMute.Event"

        private const val EXTRA_TAG = "tag"

        private const val EXTRA_EVENT_ID = "eventId"

        private const val EXTRA_SPORT_ID = "sportId"

        fun putTagExtra(tag: String, intent: Intent) {
            intent.putExtra(EXTRA_TAG, tag)
        }

        fun putEventExtras(eventId: String, sportId: Int, intent: Intent) {
            intent.run {
                putExtra(EXTRA_EVENT_ID, eventId)
                putExtra(EXTRA_SPORT_ID, sportId)
            }
        }

        private fun createPendingIntent(
            context: Context,
            action: String,
            requestCode: Int,
            putExtras: (Intent) -> Unit
        ): PendingIntent {
            val intent = IntentFactory.createIntent(context, NotificationMuteReceiver::class.java).also {
                it.action = action
                putExtras(it)
            }
            // PendingIntent matching ignores extras, so for intents with the same action only the
            // request code keeps different tags or events apart.
            return PendingIntentFactory.createBroadcastPendingIntent(
                context, requestCode, intent
            )
        }

        fun createBreakingNewsPendingIntent(context: Context, notificationTag: String): PendingIntent =
            createPendingIntent(
                context,
                ACTION_MUTE_BREAKING_NEWS,
                PendingIntentFactory.negateEventIdHash(notificationTag)
            ) {
                putTagExtra(notificationTag, it)
            }

        fun createEventPendingIntent(context: Context, eventId: String, sportId: Int): PendingIntent =
            createPendingIntent(
                context,
                ACTION_MUTE_EVENT,
                PendingIntentFactory.negateEventIdHash(eventId)
            ) {
                putEventExtras(eventId, sportId, it)
            }

    }

}
