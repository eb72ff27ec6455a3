/*
 * A query's data together with the HTTP status and the lowercased header map.
 */
package app.fetch

import com.apollographql.apollo.api.Query

data class ResponseData(
    val data: Query.Data?,
    val statusCode: Int,
    val headers: Map<String, String>
)
