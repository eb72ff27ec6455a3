/*
 * Fetches one feed update over GraphQL and wraps the outcome in UpdateData. fetch builds request
 * headers from stored settings headers (when useEtag is set) plus the key's eTag and sign, then
 * runs the query, passing the key's components as a variable only when there are any. It maps the
 * status code to a NeedRefresh, NotModified or parsed Data response. Response headers fill the
 * update, push, ETag and polling fields, and the resync mapper receives the parsed data, if any.
 */
package app.feed4

import app.datastream.Timestamped
import app.datastream.UpdateData
import app.datastream.UpdateDataKey
import app.deeplink.ImageCache
import app.errors2.ApiException
import app.http.HttpResponse
import app.http.ServiceType
import app.http.isOk
import com.apollographql.apollo.api.Query
import graphql.client.GraphQLQueryExecutor
import kotlinx.datetime.Clock
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class GraphQlFeedFetcher(
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val currentTimeInMillisProvider: () -> Long = ::currentTimeMillis,
) : UpdateFetcher, KoinComponent {

    companion object {
        private fun currentTimeMillis(): Long = Clock.System.now().toEpochMilliseconds()
    }

    /**
     * Resolved from Koin on first use through SettingsProvider, and only read when useEtag is
     * true.
     */
    private val settings: ImageCache by lazy(
        KoinPlatformTools.defaultLazyMode(),
        SettingsProvider(this, null, null)
    )

    override suspend fun fetch(
        query: Query<*>,
        key: UpdateDataKey,
        responseParser: (HttpResponse, Long) -> Timestamped,
        useEtag: Boolean,
        resyncMapper: (Timestamped?) -> Map<String, UpdateData.ResyncData>,
        serviceType: ServiceType?
    ): UpdateData {

        val headers = mutableMapOf<String, String>()
        if (useEtag) headers.putAll(settings.getHeaders())
        // Key-specific values are written after the stored headers, so they replace any same-named
        // entry from settings.
        key.eTag?.let { headers["If-None-Match"] = it }
        key.sign?.let { headers["x-base-feed-sign"] = it }

        val httpResponse = graphQLQueryExecutor.execute(
            serviceType = serviceType ?: ServiceType.DATA_SERVICE,
            query = query,
            headers = headers.toMap(),
            variables = if (key.components.isNotEmpty()) {
                mapOf("components" to key.components.toList())
            } else {
                emptyMap()
            },
        )

        // A 205 response carries a new sign header for the caller, and a 304 means the cached copy
        // still holds. Any other non-OK code throws before parsing.
        val responseBody = when (httpResponse.statusCode) {
            205 -> {
                UpdateData.Response.NeedRefresh(httpResponse.headers["x-base-feed-sign"])
            }

            304 -> {
                UpdateData.Response.NotModified()
            }

            else -> {
                if (!httpResponse.isOk()) throw ApiException(httpResponse.statusCode)
                // Parse time comes from the injected clock, so tests can fix it.
                UpdateData.Response.Data(
                    responseParser(httpResponse, currentTimeInMillisProvider())
                )
            }
        }

        return UpdateData(
            response = responseBody,
            shouldUpdate = httpResponse.headers["x-update"] == "1",
            eTag = httpResponse.headers["Etag".lowercase()],
            pushEnabled = httpResponse.headers["x-push-enabled"] == "1",
            pollingInterval = httpResponse.headers["x-polling-interval".lowercase()]?.toLongOrNull(),
            resyncDataMap = resyncMapper(responseBody.dataOrNull())
        )
    }
}
