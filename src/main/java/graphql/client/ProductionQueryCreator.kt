package graphql.client

import com.apollographql.apollo.api.Operation

/**
 * Builds the query string that asks a service for a persisted operation: the operation's hash
 * and its variables.
 */
interface ProductionQueryCreator {
    fun buildQueryString(query: Operation<*>, queryParams: Map<String, Any>): String
}
