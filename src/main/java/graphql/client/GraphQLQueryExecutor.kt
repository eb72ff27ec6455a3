package graphql.client

import app.http.HttpResponse
import app.http.ServiceType
import com.apollographql.apollo.api.Query

/**
 * Sends a GraphQL query to a service as a persisted query and returns the raw response;
 * [GraphQLUtils] parses its body.
 */
interface GraphQLQueryExecutor {
    /**
     * [headers] go with the request; [variables] are added to the query's own variables in the
     * request's query string, overriding them.
     */
    suspend fun execute(
        serviceType: ServiceType,
        query: Query<*>,
        headers: Map<String, String> = emptyMap(),
        variables: Map<String, Any> = emptyMap(),
    ): HttpResponse
}
