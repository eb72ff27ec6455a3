/*
 * Builds cached repositories whose fetches run requests through a QueryExecutor that Koin injects
 * lazily. Each method wraps a fetch lambda: the key goes through RequestFactory.buildRequest, the
 * executor runs the request, and the result is mapped to a model. queryFlow and fetchFeed hand
 * their fetcher to ProxyRepositoryBuilder with a timeout, and queryOnce uses StoreBuilderProxy
 * with an expiry. fetchFeed also sends conditional-request headers and turns status codes and
 * response headers into an UpdateData.
 */
package app.feed

import app.datastream.Timestamped
import app.errors2.ApiException
import app.fetch.QueryExecutor
import fetch.FetchSkippedException
import app.update2.UpdateData
import app.update2.UpdateDataKey
import network.isSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository2.ActiveDaysDataFetcher
import repository2.Cache
import repository2.FetcherResult
import repository2.MutableRepository
import repository2.ProxyRepositoryBuilder
import repository2.StoreBuilderProxy
import kotlin.time.Duration.Companion.minutes

class FeedRepository :
    FeedStore,
    KoinComponent {
    /**
     * Koin's inject() resolves the executor only on first access, so creating this repository does
     * not resolve a QueryExecutor until a fetch runs.
     */
    private val clientLazy: Lazy<QueryExecutor> = inject()

    private val client: QueryExecutor
        get() = clientLazy.value

    /**
     * The same ten-minute duration is the timeout for queryFlow and fetchFeed and the expiry for
     * queryOnce.
     */
    private val cacheTtl = 10.minutes

    override fun <Input, Model> queryFlow(
        mapper: BodyMapper<Input, Model>,
        queryBuilder: RequestFactory,
    ): Cache<Model> = ProxyRepositoryBuilder.createProxy(
        ActiveDaysDataFetcher
            .create { key: Any ->
                try {
                    val result = client.execute(queryBuilder.buildRequest(key))
                    FetcherResult.Data(mapper.map(result as Input) as Any)
                } catch (cause: FetchSkippedException) {
                    // A skipped fetch becomes NoData instead of an error, and only ApiException
                    // becomes an error result; any other exception is not caught here.
                    FetcherResult.NoData
                } catch (cause: ApiException) {
                    FetcherResult.Error.Exception(cause)
                }
            },
    ).withTimeout(cacheTtl).build()

    /**
     * Unlike the other two methods, this fetch sends no headers and wraps the mapped response in
     * no FetcherResult.
     */
    override fun <Model, DataKey, Response> queryOnce(
        mapper: QueryKey<Model, DataKey, Response>,
        queryBuilder: RequestFactory,
    ): MutableRepository = StoreBuilderProxy.fetchWithExpiry(
        fetch = { key ->
            client
                .executeWithHeaders(queryBuilder.buildRequest(key), emptyMap())
                .let { mapper.mapResponse(it as Response) as Any }
        },
        expireAfter = cacheTtl,
    ).build()

    override fun <Input, Response> fetchFeed(
        queryBuilder: RequestFactory,
        mapper: BodyMapper<Input, Response>,
        isExploreTab: Boolean,
        getResyncDataMap: (Response) -> Map<String, app.datastream.UpdateData.ResyncData>,
    ): Cache<Any> = ProxyRepositoryBuilder.createProxy(
        ActiveDaysDataFetcher.create { dataKey: UpdateDataKey ->
            val query = queryBuilder.buildRequest(dataKey.dataKey)

            // Each header is added only when the key carries its value, so a key with neither eTag
            // nor sign sends an empty map.
            val headers =
                buildMap {
                    dataKey.eTag?.let { put("If-None-Match", it) }
                    dataKey.sign?.let { put("x-base-feed-sign", it) }
                }

            val response = client.executeWithHeaders(query, headers = headers)

            val data =
                when {
                    // The status checks run in order, so 205 and 304 are matched before isSuccess;
                    // a 205 carries the response's new sign header.
                    response.statusCode == 205 -> UpdateData.Response.NeedRefresh(response.headers["x-base-feed-sign"])
                    response.statusCode == 304 -> UpdateData.Response.NotModified()
                    // Any other status, or a success with null data, throws ApiException with that
                    // status code.
                    response.isSuccess && response.data != null -> UpdateData.Response.Data(mapper.map(response.data!! as Input) as Timestamped)
                    else -> throw ApiException(response.statusCode)
                }

            // hasNewPost is true only when the header is exactly "1".
            val hasNewPost = response.headers["x-update"] == "1"
            val eTag = response.headers["Etag".lowercase()]
            // A missing or non-numeric polling interval becomes null rather than throwing.
            val interval = response.headers["x-polling-interval".lowercase()]?.toLongOrNull()
            // This runs for every response kind, including NeedRefresh and NotModified.
            val resyncDataMap = getResyncDataMap(data.dataOrNull as Response)

            FetcherResult.Data(UpdateData(data, hasNewPost, eTag, interval, resyncDataMap))
        },
    ).withTimeout(cacheTtl).build()
}
