/*
 * Sends HTTP requests through OkHttp for the RequestExecutor contract, either to a base URL and
 * method chosen per ServiceType or to a URL and method the caller gives. Both entry points go
 * through performRequest, which builds the request on the IO dispatcher, adds the caller's
 * non-null headers and then the ApiHeaders decoration, and runs the call through
 * FirebasePerfOkHttpClient so it is instrumented. The response is wrapped in
 * OkHttpResponseAdapter. A socket timeout is rethrown as MessageException. The OkHttp client is
 * built once, at construction, and every call reuses it.
 */
package app.network2

import app.config.AppConfig
import app.coroutines.CoroutineDispatchers
import app.error3.MessageException
import app.http.HttpMethod
import app.http.HttpResponse
import app.http.RequestExecutor
import app.http.ServiceType
import app.network.HttpClientConfigurator
import javax.inject.Provider as OkHttpClientFactoryProvider
import okhttp3.OkHttpClient as OkHttpClientHolder
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.withContext
import network.ApiHeaders
import java.net.SocketTimeoutException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OkHttpNetworkClient constructor(
    private val config: AppConfig,
    private val dispatchers: CoroutineDispatchers,
    okHttpClientFactoryProvider: OkHttpClientFactoryProvider<*>,
    private val headerDecorator: ApiHeaders
) : RequestExecutor {

    /**
     * The provider's product is cast to HttpClientConfigurator, so any other type fails with
     * ClassCastException when this client is constructed.
     */
    private val httpClient: OkHttpClientHolder = (okHttpClientFactoryProvider.get() as HttpClientConfigurator).configure()

    override suspend fun executeRequest(
        serviceType: ServiceType,
        query: String?,
        headers: Map<String, String?>,
        body: String?
    ): HttpResponse =
        try {
            // The query is appended to the base string as it is, so a base ending in "?" takes a
            // query without its own "?": base "B?" with query "id=1" gives "B?id=1".
            performRequest(resolveEndpoint(serviceType), query, headers, body)
        } catch (e: SocketTimeoutException) {
            // Only socket timeouts are converted, and other IO errors propagate unchanged. The
            // exception's own message is used, and the service type appears only when that message
            // is null.
            throw MessageException("${e.message ?: "Socket timeout $serviceType"}")
        }

    override suspend fun executeUrl(
        url: String,
        method: HttpMethod,
        headers: Map<String, String?>,
        body: String?
    ): HttpResponse =
        try {
            // Without a query, the given url is used unchanged.
            performRequest(url to method, null, headers, body)
        } catch (e: SocketTimeoutException) {
            throw MessageException("${e.message ?: "Socket timeout: $url"}")
        }

    private suspend fun performRequest(
        endpoint: Pair<String, HttpMethod>,
        query: String?,
        headers: Map<String, String?>,
        body: String?
    ): HttpResponse =
        withContext(dispatchers.io()) {
            val builder = Request.Builder()
                .url(endpoint.first + (query ?: ""))

            // Headers with a null value are skipped entirely rather than sent empty.
            headers.forEach { (key, value) ->
                if (value != null) {
                    builder.addHeader(key, value)
                }
            }
            // The decoration runs after the caller's headers have been added to the builder.
            headerDecorator.applyToOkHttp(builder)
            // A null body becomes a null RequestBody. OkHttp rejects a body on GET and requires
            // one for POST, so POST endpoints need a non-null body.
            builder.method(
                endpoint.second.name,
                body?.toRequestBody()
            )
            // The call blocks until the response arrives, which is why this whole block runs on
            // the IO dispatcher. The response is handed to the adapter without being read or
            // closed here.
            OkHttpResponseAdapter(FirebasePerfOkHttpClient.execute(httpClient.newCall(builder.build())))
        }

    /**
     * Every service type maps to GET except DATA_SERVICE_POST_DEV, which maps to POST.
     */
    private fun resolveEndpoint(serviceType: ServiceType): Pair<String, HttpMethod> =
        when (serviceType) {
            ServiceType.PLATFORM -> config.network.endpoints.platform to HttpMethod.GET
            ServiceType.PROJECT -> config.network.endpoints.project to HttpMethod.GET
            ServiceType.SHARED -> config.network.endpoints.shared to HttpMethod.GET
            ServiceType.OPEN_NETWORK -> "" to HttpMethod.GET
            ServiceType.DATA_SERVICE -> config.network.endpoints.dataService to HttpMethod.GET
            // Some entries are fixed strings rather than AppConfig values, so changing the config
            // does not affect them.
            ServiceType.DATA_SERVICE_BETA -> "https://data-beta.example/pq_graphql?" to HttpMethod.GET
            ServiceType.DATA_SERVICE_ODDS -> config.network.endpoints.dataServiceOdds to HttpMethod.GET
            ServiceType.SEARCH_SERVICE_PRODUCTION -> config.network.endpoints.searchServiceProduction to HttpMethod.GET
            ServiceType.SEARCH_SERVICE_BETA -> "https://search-beta.example/pq_graphql?" to HttpMethod.GET
            ServiceType.DATA_SERVICE_GET_DEV -> "https://data-dev.example/pq_graphql?" to HttpMethod.GET
            ServiceType.DATA_SERVICE_POST_DEV -> "https://data-dev.example/graphql" to HttpMethod.POST
            ServiceType.SEARCH_SERVICE_DEVELOPMENT -> "https://search-dev.example/pq_graphql?" to HttpMethod.GET
        }
}
