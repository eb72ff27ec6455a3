/*
 * Feeds the push service a hand-built INFO RemoteMessage whose uiData carries JSON with a title
 * and body. It then polls the shadow NotificationManager for a notification tagged with the
 * message id and id 0. Finally it checks that the title and text extras equal the JSON's title and
 * body. The permission is granted first so the post is allowed.
 */
package eu.ralravik.firebase_mobile_services.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push delivery: an INFO push the service receives is posted as a notification with its title and text. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    @Test
    fun infoPushIsPostedAsNotification() {
        val app = RuntimeEnvironment.getApplication()
        // POST_NOTIFICATIONS is a runtime permission on newer Android levels; without the grant
        // the post could be refused.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // create() runs the service's onCreate, so onMessageReceived is called on a set-up
        // service.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()

        // The message id "push-1" doubles as the notification tag that the lookup below uses.
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("push-1")
                .addData("type", "INFO")
                .addData("uiData", """{"title":"Goal!","body":"Team A 1:0 Team B"}""")
                .build()
        )

        // The notification is built and posted off the main thread.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The wait lasts up to 10 s with 50 ms sleeps. The main looper is not idled, so the
        // posting must happen on another thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (notifications.getNotification("push-1", 0) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        val notification = notifications.getNotification("push-1", 0)
        // A null here means nothing was posted under tag "push-1" and id 0 within the deadline.
        assertNotNull(notification)
        assertEquals("Goal!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Team A 1:0 Team B", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
