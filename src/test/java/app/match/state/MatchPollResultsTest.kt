package app.match.state

import app.brarora.RenleRenResult
import app.draw.EventDetailDataFactory
import app.draw.EventKey
import data.load.LoadResult
import eu.ralravik.RalraVik_cz.BaseApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.StoreRequest
import javax.inject.Provider

/**
 * The match poll of the event summary (MatchStateViewModel reads it). Once the app has started, the event
 * detail's data (the one EventDetailDataFactory of the app component) holds the poll's votes per event as the
 * RenleRenResult that RenleRenParser makes of the answer: here no server answers, so the poll is empty, not failed.
 */
@RunWith(RobolectricTestRunner::class)
class MatchPollResultsTest {
    @Test
    fun pollResultsAreParsed() {
        val component = (RuntimeEnvironment.getApplication() as BaseApp).generatedComponent()
        val field = component.javaClass.getDeclaredField("eventDetailDataFactoryProvider").apply { isAccessible = true }
        val data = (field.get(component) as Provider<*>).get() as EventDetailDataFactory

        val result = runBlocking {
            withTimeout(30_000) {
                data.renleRenRepository.getRenleRen().observeRequest(StoreRequest.Cached(EventKey("e1"), true))
                    .first { it !is LoadResult.Loading }
            }
        }
        assertEquals(RenleRenResult.Empty, (result as LoadResult.Data).value)
    }
}
