/*
 * Writes the query's tournamentStageId and projectId as two named fields, passing each value
 * through AnyAdapter with the supplied scalar adapters.
 */
package app.odds

import app.graphql.PritaVexResultsUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object TournamentVariablesWriter {

    fun writeVariables(
        writer: JsonWriter,
        value: PritaVexResultsUpdateQuery,
        customScalarAdapters: CustomScalarAdapters,
        enabled: Boolean
    ) {
        // No beginObject or endObject is written here, so the writer must already be inside an
        // open object.
        writer.name("tournamentStageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
