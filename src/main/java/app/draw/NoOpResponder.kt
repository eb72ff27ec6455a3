package app.draw

import app.datastream.Runner
import app.brarora.RenleRenResult
import app.flow.FlowUtils
import graphql.client.GraphQLQueryExecutor

/**
 * Runner that does nothing on run and streams no values.
 */
class NoOpResponder : Runner {
    override suspend fun run(request: GraphQLQueryExecutor, responder: RenleRenResult) {
        // NoOp
    }

    override fun stream(request: GraphQLQueryExecutor) = FlowUtils.empty()
}
