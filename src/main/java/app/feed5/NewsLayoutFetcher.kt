/*
 * Fetches the universal news layout for one entity and turns it into a NewsEntityModel directly,
 * without a separate mapper object. fetch executes the query on the data service and raises
 * ApiException on a non-OK status. It then passes the parsed data to parseNewsLayout, which
 * unwraps the fallback layout field and converts it through the private toNewsEntity extension.
 */
package app.feed5

import app.article.model.NewsEntityModel
import app.article.model.NewsSectionModel
import app.draw.NewsEntityKey
import app.errors2.ApiException
import app.graphql.NewsUniversalLayoutQuery
import app.http.ServiceType
import app.http.isOk
import com.apollographql.apollo.api.Optional
import graphql.client.DefaultResponseParser
import graphql.client.GraphQLQueryExecutor
import graphql.client.GraphQLUtils
import store.StringFetcher

class NewsLayoutFetcher(
    val count: Int,
    val graphQLQueryExecutor: GraphQLQueryExecutor,
    val timestampProvider: () -> Long,
    val graphQLUtils: GraphQLUtils = DefaultResponseParser
) : StringFetcher<NewsEntityKey, NewsEntityModel> {

    suspend override fun fetch(entityKey: NewsEntityKey): NewsEntityModel {
        // Optional.present sends perPage explicitly, asking for a page size of 10 on page 1.
        val query = NewsUniversalLayoutQuery(
            projectId = count,
            layoutTypeId = 2,
            page = 1,
            entityId = entityKey.entityId,
            entityTypeId = entityKey.entityTypeId,
            perPage = Optional.present(10)
        )
        val response = graphQLQueryExecutor.execute(ServiceType.DATA_SERVICE, query)
        if (!response.isOk()) {
            throw ApiException(response.statusCode)
        }
        return parseNewsLayout(
            graphQLUtils.parseResponse(response, query),
            timestampProvider
        )
    }

    /**
     * Throws IllegalStateException when the response has no findNewsLayoutForEntityWithFallback
     * object, so a successful but empty response still fails the fetch.
     */
    fun parseNewsLayout(data: NewsUniversalLayoutQuery.Data, timestampProvider: () -> Long) =
        data
            .findNewsLayoutForEntityWithFallback
            ?.toNewsEntity(timestampProvider)
            ?: throw IllegalStateException("error: empty findNewsLayoutForEntity data")

    /**
     * A missing layout or a missing sections list yields an empty sections list rather than null.
     */
    private fun NewsUniversalLayoutQuery.Data.FindNewsLayoutForEntityWithFallback.toNewsEntity(timestampProvider: () -> Long) =
        NewsEntityModel(
            sections = layout?.let { layout ->
                layout
                    .sections?.map {
                        // Each section keeps only the ids of its articles, in the order the
                        // response lists them.
                        NewsSectionModel(
                            id = 0,
                            typeId = 0,
                            name = "",
                            articleHeaderIds = it.articles.map { it.id }
                        )
                    }
            } ?: emptyList(),
            entityId = 0,
            entityName = "",
            timestamp = timestampProvider()
        )
}
