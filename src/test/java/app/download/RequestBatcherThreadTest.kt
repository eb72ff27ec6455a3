package app.download

import android.os.Looper
import app.network.Callback2
import eu.ralravik.RalraVik_cz.EventListActivity
import feed.signed.ResponseParser
import network.NetworkRequest2
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Feed loads (the default tab's league list): the app's request batcher hands a failed load back on
 * the main thread, where the loaders' updaters were made and which alone may touch them.
 */
@RunWith(RobolectricTestRunner::class)
class RequestBatcherThreadTest {
    @Test
    fun aFailedLoadIsReportedOnTheMainThread() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        var reportedOn: Thread? = null
        val request = NetworkRequest2.Builder().setUrl("http://localhost:1/feed", 0)
            .setResponseParser(object : ResponseParser<String> { override fun parse(response: Response) = "" }).build()
        activity.downloader.execute(request, object : Callback2 {
            override fun onSuccess(extra: Any?) { reportedOn = Thread.currentThread() }
            override fun onError(error: Exception) { reportedOn = Thread.currentThread() }
        })
        val end = System.currentTimeMillis() + 20_000
        while (reportedOn == null && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(Looper.getMainLooper().thread, reportedOn)
    }
}
