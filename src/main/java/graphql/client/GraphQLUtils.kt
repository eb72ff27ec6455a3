package graphql.client

import app.http.HttpResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription

/**
 * Turns GraphQL payloads into the operations' data classes. A payload that can't be parsed, or
 * that carries errors and no data, fails with a FeedException.
 */
interface GraphQLUtils {
    /**
     * Parses a subscription message, whose payload is the bare data object.
     */
    fun parseJson(json: String, query: Subscription<*>): Subscription.Data

    /**
     * Parses the body of a query's HTTP response. The body is a stream and is read once.
     */
    fun <D : Query.Data> parseResponse(response: HttpResponse, query: Query<D>): D
}
