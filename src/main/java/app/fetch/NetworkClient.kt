package app.fetch

import JE.CoroutineScope
import ME.A
import ME.Flow
import ME.FlowCollector
import ME.G_2
import ME.M_2
import ME.V
import ME.r
import H6.d_2
import bG.KoinComponent
import v6.b_2 as ApolloClient
import w6.A_2
import w6.e_2
import x6.f_2

/**
 * Builds a client per server URL from the config source and serves the most recent one to every
 * query.
 */
class NetworkClient(
    networkConfig: ConfigSource,
    scope: CoroutineScope
) : QueryExecutor, KoinComponent {
    /**
     * Shared in the given scope with a replay of 1, so each query gets the latest built client
     * without rebuilding it.
     */
    private val clientFlow: G_2<ApolloClient> = ConfigFlow(
        networkConfig
            .serverUrls()
            .r(),
        this
    ).V(
        scope,
        M_2.a.d(),
        1
    )

    /**
     * Maps each emitted server URL to a new client before passing it downstream.
     */
    private class ConfigFlowCollector(
        private val collector: FlowCollector<ApolloClient>,
        private val network: NetworkClient
    ) : FlowCollector<String> {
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
     * Waits for the first available client, so it suspends until the config source has emitted a
     * URL.
     */
    override suspend fun execute(query: A_2<*>): Any {
        return clientFlow.A()
            .J(query)
            .b()
            .a()
    }

    override suspend fun executeWithHeaders(query: A_2<*>, headers: Map<String, String>): ResponseData {
        val response = clientFlow
            .A()
            .J(query)
            .c(headers.toHeaderList())
            .b()
        return ResponseData(
            data = response.c as A_2.a_2?,
            statusCode = response.statusCode(),
            headers = response.extractHeaders()
        )
    }

    private fun Map<String, String>.toHeaderList(): List<f_2> {
        return this.map {
            f_2(it.key, it.value)
        }
    }

    /**
     * Header names are lowercased, so lookups are case-insensitive; with duplicate names, the last
     * one wins. Without HTTP info the map is empty.
     */
    private fun e_2<*>.extractHeaders(): Map<String, String> {
        val httpResponseInfo = this.g as? d_2 ?: return emptyMap()
        return httpResponseInfo
            .f()
            .associate {
                it.a().lowercase() to it.b()
            }
    }

    // 417 is reported when the response carries no HTTP info.
    private fun e_2<*>.statusCode(): Int {
        return (this.g as? d_2)?.g() ?: 417
    }

    /**
     * The server URL is captured in the lambda, so every client is bound to the URL it was built
     * for.
     */
    private fun createClient(serverUrl: String): ApolloClient {
        return ApolloClient
            .a_2()
            .V(
                K()
                    .d()
                    .b()
                    .c(G6.b_2::class, null) {
                        kG.b_2.b(serverUrl)
                    }
            ).b()
    }
}
