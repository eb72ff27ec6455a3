package app.feed

import api.ApiException
import fetch.FetchSkippedException
import app.update2.UpdateData
import network.ActionsContainer
import network.isSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository2.ActiveDaysDataFetcher
import repository2.FetchResult
import repository2.MutableRepository
import repository2.MutableRepositoryBuilder
import repository2.ProxyRepositoryBuilder
import kotlin.time.Duration.Companion.minutes

class FeedRepository :
    FeedStore,
    KoinComponent {
    /**
     * The client is resolved lazily, on first use, not when the repository is built.
     */
    private val clientLazy: Lazy<ActionsContainer> = inject()

    private val client: ActionsContainer
        get() = clientLazy.value

    private val cacheTtl = 10.minutes

    override fun <Model> queryFlow(
        mapper: BodyMapper<Model>,
        queryBuilder: RequestFactory,
    ) = ProxyRepositoryBuilder.create(
        ActiveDaysDataFetcher
            .fromSuspend { key ->
                try {
                    val result = client.fetchData(queryBuilder.buildRequest(key))
                    FetchResult.Success(mapper.map(result))
                } catch (cause: FetchSkippedException) {
                    FetchResult.Skipped
                } catch (cause: ApiException) {
                    FetchResult.Failure.Error(cause)
                }
            },
    ).withTimeout(cacheTtl).build()

    override fun <Model, DataKey, Response> queryOnce(
        mapper: QueryKey<Model, DataKey, Response>,
        queryBuilder: RequestFactory,
    ): MutableRepository<Model, DataKey> = MutableRepositoryBuilder.create(
        fetcher = { key ->
            client
                .fetch(queryBuilder.buildRequest(key))
                .let { mapper.mapResponse(it) }
        },
        ttl = cacheTtl,
    ).build()

    override fun <Model, Response> fetchFeed(
        queryBuilder: RequestFactory,
        mapper: BodyMapper<Response>,
        isExploreTab: Boolean,
        getResyncDataMap: (Response) -> Map<Model, Int>,
    ) = ProxyRepositoryBuilder.create(
        ActiveDaysDataFetcher.fromSuspend { dataKey ->
            val query = queryBuilder.buildRequest(dataKey.dataKey)

            val headers =
                buildMap {
                    // Headers are only sent when the key holds a value, so a first fetch without
                    // an eTag or sign asks for the full feed.
                    dataKey.eTag?.let { put("If-None-Match", it) }
                    dataKey.sign?.let { put("x-base-feed-sign", it) }
                }

            val response = client.fetch(query, headers = headers)

            val data =
                when {
                    // A 205 means the cached sign is stale; the new sign from the response header
                    // is handed on so the next request can send it.
                    response.statusCode == 205 -> UpdateData.FeedResponse.NeedRefresh(response.headers["x-base-feed-sign"])
                    response.statusCode == 304 -> UpdateData.FeedResponse.NotModified()
                    // A success status with a null body is not treated as data and falls through
                    // to the exception.
                    response.isSuccess && response.data != null -> UpdateData.FeedResponse.Data(mapper.map(response.data!!))
                    else -> throw FeedFetchException(response.statusCode)
                }

            val hasNewPost = response.headers["x-update"] == "1"
            // Header names are looked up in lower case.
            val eTag = response.headers["Etag".lowercase()]
            val interval = response.headers["x-polling-interval".lowercase()]?.toLongOrNull()
            // getResyncDataMap is called for every outcome, including NeedRefresh and NotModified,
            // so it must cope with whatever data those carry.
            val resyncDataMap = getResyncDataMap(data.data)

            FetchResult.Success(UpdateData(data, hasNewPost, eTag, interval, resyncDataMap))
        },
    ).withTimeout(cacheTtl).build()
}
