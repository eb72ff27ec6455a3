/*
 * Records one push through the sender of one notifications debug activity, then opens a second
 * activity and checks that its list shows that push. The two activities share a sender, so the
 * record made through the first is listed by the second. The list is measured and laid out by hand
 * so that it binds its row, and then the row's info text is checked.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.view.developer.notificationsDebug.NotificationsDebugRowHolder
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notifications debug screen (developer options) lists the pushes the app recorded, with their delays. */
@RunWith(RobolectricTestRunner::class)
class NotificationsDebugActivityTest {
    @Test
    fun listsTheRecordedPushes() {
        // The push handler records each push into the app's one NotificationSender while notifications debug is on.
        val sender = Robolectric.buildActivity(NotificationsDebugActivity::class.java).setup().get().notificationSender
        // `createPayload` returns a job. Joining it inside `runBlocking` makes sure the push is
        // recorded before the second screen is built.
        runBlocking { sender.createPayload(RemoteMessageWrapper(mapOf(), messageId = "0:1700000000123%ab", sentTime = 1_700_000_000_000)).join() }

        // A new activity is used so its list is built from the records that now exist.
        val screen = Robolectric.buildActivity(NotificationsDebugActivity::class.java).setup().get()
        val list = screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // Robolectric does not lay the list out by itself. Without this exact 1080×1920 measure
        // and the layout below, no row is bound and `findViewHolderForAdapterPosition` returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val info = (list.findViewHolderForAdapterPosition(0) as NotificationsDebugRowHolder).textViewNotificationInfo.text.toString()
        // The info text is the assertion message, so a failure shows what the row actually said.
        assertTrue(info, info.contains("FCM proc: ") && info.contains("FCM sent: ") && info.contains("Device: "))
    }
}
