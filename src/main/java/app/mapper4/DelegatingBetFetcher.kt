package app.mapper4

import app.feed4.GraphQlFeedFetcher
import app.feed4.UpdateFetcher
import graphql.client.GraphQLQueryExecutor

// All update fetching is handed to the GraphQL feed fetcher built on the same executor.
class DelegatingBetFetcher(private val graphQLQueryExecutor: GraphQLQueryExecutor) :
    ScreenRenderer,
    UpdateFetcher by GraphQlFeedFetcher(graphQLQueryExecutor)
