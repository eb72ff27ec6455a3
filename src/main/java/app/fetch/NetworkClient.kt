/*
 * Runs GraphQL queries through an Apollo client built for the current server URL. Distinct values
 * from serverUrls pass through ConfigFlow and ConfigFlowCollector, which call createClient once
 * per URL. The resulting clients are shared with a replay of one, so each query takes the latest
 * client. Sharing starts lazily: the first query starts collecting the URL source in the given
 * scope.
 */
package app.fetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.distinctUntilChanged
import com.apollographql.apollo.network.http.HttpInfo
import com.apollographql.apollo.network.NetworkTransport
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader

class NetworkClient(
    networkConfig: ConfigSource,
    scope: CoroutineScope
) : QueryExecutor, KoinComponent {
    /**
     * first() in the query methods suspends until serverUrls has produced a value.
     */
    private val clientFlow: SharedFlow<ApolloClient> = ConfigFlow(
        networkConfig
            .serverUrls()
            .distinctUntilChanged(),
        this
    ).shareIn(
        scope,
        SharingStarted.Lazily,
        1
    )

    private class ConfigFlowCollector(
        private val collector: FlowCollector<ApolloClient>,
        private val network: NetworkClient
    ) : FlowCollector<String> {
        // Runs once for each distinct URL, building a new client and passing it downstream.
        override suspend fun emit(value: String) {
            val graphqlClient = network.createClient(value)
            collector.emit(graphqlClient)
        }
    }

    private class ConfigFlow(
        private val source: Flow<String>,
        private val network: NetworkClient
    ) : Flow<ApolloClient> {
        override suspend fun collect(collector: FlowCollector<ApolloClient>) {
            val internalCollector = ConfigFlowCollector(collector, network)
            source.collect(internalCollector)
        }
    }

    /**
     * Returns only the data and drops status and headers, unlike executeWithHeaders.
     */
    override suspend fun execute(query: Query<*>): Any {
        return clientFlow.first()
            .query(query)
            .execute()
            .dataOrThrow()
    }

    /**
     * Skips dataOrThrow, so data may be null. Status and headers are read from the response's HTTP
     * info.
     */
    override suspend fun executeWithHeaders(query: Query<*>, headers: Map<String, String>): ResponseData {
        val response = clientFlow
            .first()
            .query(query)
            .httpHeaders(headers.toHeaderList())
            .execute()
        return ResponseData(
            data = response.data as Query.Data?,
            statusCode = response.statusCode(),
            headers = response.extractHeaders()
        )
    }

    private fun Map<String, String>.toHeaderList(): List<HttpHeader> {
        return this.map {
            HttpHeader(it.key, it.value)
        }
    }

    /**
     * Names are lowercased. If a name appears twice, for example two Set-Cookie headers, associate
     * keeps the last value.
     */
    private fun ApolloResponse<*>.extractHeaders(): Map<String, String> {
        val httpResponseInfo = this.executionContext[HttpInfo] ?: return emptyMap()
        return httpResponseInfo
            .headers
            .associate {
                it.name.lowercase() to it.value
            }
    }

    // 417 is reported when the response carries no HTTP info.
    private fun ApolloResponse<*>.statusCode(): Int {
        return this.executionContext[HttpInfo]?.statusCode ?: 417
    }

    /**
     * The NetworkTransport comes from Koin with the server URL as its parameter, so that
     * definition decides how requests reach the URL.
     */
    private fun createClient(serverUrl: String): ApolloClient {
        return ApolloClient
            .Builder()
            .networkTransport(
                getKoin()
                    .get<NetworkTransport>(NetworkTransport::class, null) {
                        parametersOf(serverUrl)
                    }
            ).build()
    }
}
