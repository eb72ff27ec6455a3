package app.fetch

import com.apollographql.apollo.api.Query

/**
 * Runs GraphQL queries against the data service.
 */
interface QueryExecutor {
    /**
     * Returns the query's data, throwing when the response carries none.
     */
    suspend fun execute(query: Query<*>): Any

    /**
     * Sends the extra headers with the query and returns its data with the HTTP status and headers.
     */
    suspend fun executeWithHeaders(query: Query<*>, headers: Map<String, String>): ResponseData
}
