/*
 * Fetches search results for a key by sending a GraphQL onboarding query to the production search
 * service and mapping the parsed response to products. By default the given request executor is
 * wrapped in an HTTP GraphQL executor and responses are parsed by DefaultResponseParser; both can
 * be replaced through the constructor.
 */
package app.search3

import app.errors2.ApiException
import app.http.RequestExecutor
import app.http.ServiceType
import app.http.isOk
import app.onboarding2.OnboardingQuery
import app.product.toProducts
import queries.DataSourceImpl as ResponseParser
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import graphql.client.HttpRequestExecutor
import store.StringFetcher as Fetcher
import app.product.Product as ParticipantItem
import com.apollographql.apollo.api.Optional

class SearchRepository(
    private val imageWidth: Int,
    private val imageHeight: Int,
    private val sportIdsForPlayers: List<Int>,
    private val baseImageUrl: String,
    requestExecutor: RequestExecutor,
    private val graphQRequestExecutor: GraphQLQueryExecutor = HttpRequestExecutor(requestExecutor, ResponseParser()),
    private val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : Fetcher<SearchKey, List<ParticipantItem>> {
    override suspend fun fetch(key: SearchKey): List<ParticipantItem> {
        val query = OnboardingQuery(key.query, Optional.present(imageHeight), Optional.present(imageWidth), Optional.present(sportIdsForPlayers))
        return graphQRequestExecutor.execute(ServiceType.SEARCH_SERVICE_PRODUCTION, query).let {
            // A non-OK status throws ApiException carrying the status code, so parsing only ever
            // runs on successful responses.
            if (it.isOk()) {
                graphQLUtils.parseResponse(it, query).toProducts(baseImageUrl)
            } else {
                throw ApiException(it.statusCode)
            }
        }
    }
}
