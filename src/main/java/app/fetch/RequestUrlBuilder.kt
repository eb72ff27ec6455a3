package app.fetch

import w6.d_2
import w6.k_2
import w6.q_2
import x6.h_2
import x6.i_2
import x6.j_2

class RequestUrlBuilder(
    val serverUrl: String,
    val hashProvider: OperationKeyProvider
) : j_2 {
    /**
     * Builds a GET request with the operation hash and its variables as query parameters.
     */
    override fun a(
        apolloRequest: d_2<*>
    ): i_2 {
        val operation = apolloRequest.g()
        val queryMap = mapOf(
            "_hash" to hashProvider.hash(operation),
        ) + q_2
            .c(operation, k_2.i)
            .a()
        // Pairs with null values are dropped. Values are joined unencoded, e.g. "_hash=x&a=1"
        // gives "url?_hash=x&a=1".
        val builtHttpRequest = queryMap.toList()
            .filter { it.second != null }
            .map {
                listOf(it.first, it.second).joinToString("=")
            }.joinToString("&")
            .let {
                listOf(serverUrl, it).joinToString("?")
            }.let {
                i_2.a_2(h_2.Get, it)
            }.c(apolloRequest.e().orEmpty())
            .e()

        return builtHttpRequest
    }

    companion object
}
