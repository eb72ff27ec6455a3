/*
 * Turns each Apollo request into a GET to serverUrl. The query string carries the operation key
 * from hashProvider under _hash, followed by the operation's variables. The request's HTTP headers
 * are kept. No query document or body is sent.
 */
package app.fetch

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpRequestComposer
import com.apollographql.apollo.api.variables
import java.net.URLEncoder

class RequestUrlBuilder(
    val serverUrl: String,
    val hashProvider: OperationKeyProvider
) : HttpRequestComposer {
    override fun <D : Operation.Data> compose(
        apolloRequest: ApolloRequest<D>
    ): HttpRequest {
        val operation = apolloRequest.operation
        // Variables are added after _hash, so a variable named _hash would replace the key.
        val queryMap = mapOf(
            "_hash" to hashProvider.hash(operation),
        ) + operation
            .variables(CustomScalarAdapters.Empty)
            .valueMap
        // Pairs with null values are dropped. Values are percent-encoded, e.g. "_hash=x&a=1"
        // gives "url?_hash=x&a=1".
        val builtHttpRequest = queryMap.toList()
            .filter { it.second != null }
            .map {
                // Only the value is encoded, after toString, so keys appear as given and
                // non-string values appear in their string form.
                listOf(it.first, URLEncoder.encode(it.second.toString(), "UTF-8")).joinToString("=")
            }.joinToString("&")
            .let {
                listOf(serverUrl, it).joinToString("?")
            }.let {
                HttpRequest.Builder(HttpMethod.Get, it)
            }.addHeaders(apolloRequest.httpHeaders.orEmpty())
            .build()

        return builtHttpRequest
    }

    companion object
}
