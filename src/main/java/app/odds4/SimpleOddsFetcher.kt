/*
 * Fetches an event preview of the requested type with one GraphQL query on the plain data service
 * and maps the parsed response to OddsResult. It needs no injected state, and a non-OK status
 * throws ApiException carrying the status code.
 */
package app.odds4

import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import app.draw.OddsResultRequest
import app.errors2.ApiException
import app.graphql.DetailEventPreviewOnEventQuery
import app.http.ServiceType
import app.http.isOk
import previewmapping.mapToOddsResult
import store.StringFetcher

class SimpleOddsFetcher(
    private val sportId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<OddsResultRequest, OddsResult> {

    override suspend fun fetch(
        key: OddsResultRequest
    ): OddsResult {

        val query = DetailEventPreviewOnEventQuery(
            key.eventId, sportId, toPreviewQueryValue(key.previewType)
        )
        // No header map is passed here, unlike the fetchers that read request headers from the
        // cache.
        val results = graphQLQueryExecutor.execute(
            ServiceType.DATA_SERVICE,
            query
        )
        return if (results.isOk()) {
            graphQLUtils.parseResponse(results, query).mapToOddsResult()
        } else
            throw ApiException(results.statusCode)
    }

}
