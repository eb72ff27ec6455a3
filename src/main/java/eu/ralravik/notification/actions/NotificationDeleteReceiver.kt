/*
 * Broadcast receiver that clears an event's stored incidents when a broadcast carrying its id
 * arrives; createIntent writes the id under the same private extra key that onReceive reads.
 */
package eu.ralravik.notification.actions

import android.content.Context
import android.content.Intent
import app.notification2.NotificationDeleteBase as BaseNotificationReceiver
import app.notification2.IntentFactory
import notification.builder.IncidentRepository

class NotificationDeleteReceiver: BaseNotificationReceiver() {

    /**
     * Must be set before a broadcast with an event id arrives, because reading it while unset
     * throws.
     */
    lateinit var storageEventData: IncidentRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        intent?.let {
            it.getStringExtra(EXTRA_EVENT_ID)?.let { eventId ->
                storageEventData.clearIncidents(eventId)
            }
        }
    }

    companion object {

        private const val EXTRA_EVENT_ID = "eventId"

        fun createIntent(context: Context, eventId: String): Intent {
            return IntentFactory.createIntent(context, NotificationDeleteReceiver::class.java).also {
                it.putExtra(EXTRA_EVENT_ID, eventId)
            }
        }

    }
}
