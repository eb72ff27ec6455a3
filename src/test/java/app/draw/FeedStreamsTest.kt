package app.draw

import data.load.LoadResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import store.StoreRequest

/**
 * The event news tab's stream. Once the app has started, the event detail's feeds are the
 * one FeedStreamFactories in Koin: the news stream of an event (as PelleZoViewModel reads it) is
 * built from its node feed and the duel's signatures and starts loading; teamForm resolves its
 * store by name; a feed whose parser is in no built file fails its load, naming it.
 */
@RunWith(RobolectricTestRunner::class)
class FeedStreamsTest {
    @Test
    fun eventNewsStreamLoads() {
        val streams = KoinPlatform.getKoin().get<FeedStreamFactories>()
        assertSame(streams, KoinPlatform.getKoin().get<FeedStreamFactories>())

        val first = runBlocking { streams.pelleZo.stream(StoreRequest.Fresh(EventKey("e1"))).first() }
        assertTrue(first.toString(), first is LoadResult.Loading)
        assertNotNull(streams.teamForm)
        val missing = runBlocking { streams.solleZa.stream(StoreRequest.Fresh(EventKey("e1"))).first { it !is LoadResult.Loading } }
        assertTrue(missing.toString(), missing is LoadResult.Failure<*> && "H2H" in missing.toString())
    }
}
