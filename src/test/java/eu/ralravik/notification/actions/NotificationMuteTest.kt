package eu.ralravik.notification.actions

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import app.debug.mode.DebugModeSettingsHolder
import app.push.PushSettings
import com.google.firebase.messaging.RemoteMessage
import eu.ralravik.firebase_mobile_services.push.PushMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer

/**
 * Two match pushes are posted as notifications with a mute action; tapping one's mute tells the push
 * platform (the event's settings, muted) and takes that notification away, the other stays.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationMuteTest {
    /**
     * A JUnit rule that serves the push platform's answers under "sportnotifications" and records
     * requests for received().
     */
    @get:Rule val server = StandInServer("sportnotifications")

    @Test
    fun muteActionMutesTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        // Without this permission the app's notifications would not be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Points the push-updating server setting at the local host, where the rule's server
        // records the mute request.
        DebugModeSettingsHolder.getSettings(app).pushUpdatingServer = ".localhost:8443"
        val push = GlobalContext.get().get<PushSettings>()
        // Both setters suspend; the tokens are saved before any push arrives.
        runBlocking { push.savePushToken("token-1"); push.setAuthToken("auth-1") }
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        // Each push carries its own eventId; the notifications are then found by that id as tag,
        // with id 0.
        for (event in listOf("event-1", "event-2")) service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-$event").addData("type", "EVENT_CHANGE")
                .addData("uiData", """{"title":"Team A - Team B","body":"Goal 1:0"}""")
                .addData("eventData", """{"sportId":1,"isDuel":true,"eventId":"$event"}""").build()
        )
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Waits on the second event's notification and then reads the first one directly.
        waitFor { notifications.getNotification("event-2", 0) != null }
        val posted = notifications.getNotification("event-1", 0)
        // The single action is the mute.
        assertEquals(1, posted.actions.size)

        // Fires the mute's PendingIntent as a tap on the action would.
        posted.actions[0].actionIntent.send()
        // Waits for both effects, the server call and the cancelled notification, since neither
        // waits for the other.
        waitFor { server.received("api/v1/preferences/SPECIFIC-event-1/settings", "patch").isNotEmpty() && notifications.getNotification("event-1", 0) == null }
        // The body carries sportId 1 from the push's eventData, an empty notificationTypeSetting
        // and disabled = 1.
        assertEquals("{\"sportId\":1,\"notificationTypeSetting\":{},\"disabled\":1}", server.received("api/v1/preferences/SPECIFIC-event-1/settings", "patch").trim())
        assertNull(notifications.getNotification("event-1", 0))
        assertNotNull(notifications.getNotification("event-2", 0))
    }

    /**
     * Polls for up to 20 s, idling the main looper and sleeping 100 ms between tries; on timeout
     * it returns quietly and the asserts that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }
}
