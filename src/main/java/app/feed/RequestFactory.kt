/*
 * Builds Apollo queries from keys using the supplied builder function.
 */
package app.feed

import com.apollographql.apollo.api.Query

class RequestFactory(
    private val queryBuilder: (key: Any) -> Query<*>,
) {
    fun buildRequest(key: Any) = queryBuilder(key)
}
