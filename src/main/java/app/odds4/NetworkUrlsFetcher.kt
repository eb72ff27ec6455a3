/*
 * Fetches summary odds and form data for one event from the data service. It converts that data
 * into a model using the URL template read from networkUrlsProvider. A GraphQLUtils parser has no
 * default here and must be supplied.
 */
package app.odds4

import app.draw.EventKey
import app.errors2.ApiException
import app.graphql.DetailSummaryOddsFormMobiQuery
import app.http.ServiceType
import app.http.isOk
import app.mapping3.toModel
import app.urls.UrlTemplateProvider
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class NetworkUrlsFetcher (
    private val serviceId: Int,
    private val graphQLQueryExecutor: GraphQLQueryExecutor,
    private val graphQLUtils: GraphQLUtils,
    private val networkUrlsProvider: UrlTemplateProvider,
) : StringFetcher<EventKey, Any> {

    override suspend fun fetch(key: EventKey): Any {
        val query =
            DetailSummaryOddsFormMobiQuery(
                key.eventId,
                serviceId
            )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)

        // Any non-OK status becomes an ApiException carrying that status code, so the parser only
        // sees successful responses.
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }

        // The parsed result must be this query's Data type, or the cast throws ClassCastException.
        return (graphQLUtils.parseResponse(response, query) as DetailSummaryOddsFormMobiQuery.Data)
            .toModel(networkUrlsProvider.urlTemplate)
    }
}
