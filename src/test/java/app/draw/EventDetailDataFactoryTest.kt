package app.draw

import app.http.HttpMethod
import app.http.HttpResponse
import app.http.RequestExecutor
import app.http.ServiceType
import app.tree.model.ModelNode
import broadcast.BroadcastInfoModel
import data.load.LoadResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.datastream.FetchAction
import app.datastream.Runner
import app.push4.PushParser
import data.load.FetchSource
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import store.DataSource
import store.OrderRegistration
import store.StoreRequest
import store.StringFetcher

@RunWith(RobolectricTestRunner::class)
class EventDetailDataFactoryTest {

    /** Answers every path with [feed] and records the service and path asked for. */
    private class RecordingExecutor(private val feed: String) : RequestExecutor {
        val requests = mutableListOf<Pair<ServiceType, String>>()

        override suspend fun executeRequest(serviceType: ServiceType, path: String, headers: Map<String, String>, body: Nothing?): String {
            requests += serviceType to path
            return feed
        }

        override suspend fun executeRequest(serviceType: ServiceType, query: String?, headers: Map<String, String?>, body: String?): HttpResponse =
            error("stores read feeds by path")

        override suspend fun executeUrl(url: String, method: HttpMethod, headers: Map<String, String?>, body: String?): HttpResponse =
            error("stores read feeds by path")
    }

    /** Stores that fetch on every request, so each read reaches the executor. */
    private object FetchingStores : OrderRegistration {
        override fun <K> createStore(fetcher: StringFetcher<K, Any?>, cacheDuration: Duration): DataSource<Any, Any?> =
            object : DataSource<Any, Any?> {
                override fun stream(request: StoreRequest): Flow<LoadResult<Any?>> = flow {
                    @Suppress("UNCHECKED_CAST")
                    emit(LoadResult.Data(fetcher.fetch(request.key as K), FetchSource.Fetcher))
                }
            }

        override fun <K> createCache(fetcher: StringFetcher<K, Any?>, cacheDuration: Duration): Runner = error("not used")

        override fun <K> createWithComponents(components: Set<Any>, fetcher: StringFetcher<K, Any?>, tracker: PushParser?, ttl: Duration): FetchAction =
            error("not used")

        override fun <K> createWithMaxAge(fetcher: StringFetcher<K, Any?>, maxAge: Duration): DataSource<Any, Any?> = error("not used")
    }

    private fun DataSource<*, Any?>.read(key: Any): Any? = runBlocking {
        stream(StoreRequest.Fresh(key)).first { it is LoadResult.Data || it is LoadResult.Failure }.getOrThrow()
    }

    @Test
    fun nodeFeedsAreAskedOfTheProjectServiceWithTheProjectTypeOfEachRequest() {
        val executor = RecordingExecutor("ID÷root¬~")
        var projectType = 1
        val store = EventDetailStore(executor, { projectType }, FetchingStores, 10.minutes)

        assertTrue(store.eventStatisticsNode.read(EventKey("42")) is ModelNode)
        projectType = 2
        store.eventStatisticsNode.read(EventKey("43"))

        assertEquals(
            listOf(ServiceType.PROJECT to "df_stn_1_42", ServiceType.PROJECT to "df_stn_2_43"),
            executor.requests,
        )
    }

    @Test
    fun broadcastInfoOfAStageParticipantNamesParticipantAndStage() {
        val executor = RecordingExecutor("A1÷sign~")
        val store = DuelStore(executor, { 3 }, FetchingStores, 10.minutes)

        assertTrue(store.eventBroadcastInfo.read(EventKey("e1")) is BroadcastInfoModel)
        store.eventBroadcastInfo.read(EvneDexKey("e1", "p7", null))
        store.eventBroadcastInfo.read(EvneDexKey("e1", "p7", "s2"))

        assertEquals(
            listOf("df_tv_3_e1", "df_tv_3_e1_p7", "df_tv_3_e1_p7s2"),
            executor.requests.map { it.second },
        )
    }
}
