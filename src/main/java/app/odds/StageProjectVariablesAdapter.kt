/*
 * Serializes the two variables of a PritaVexFixturesUpdateQuery into a JSON object that is already
 * open, each as a name followed by one AnyAdapter value.
 */
package app.odds

import app.graphql.PritaVexFixturesUpdateQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes tournamentStageId then projectId for PritaVexFixturesUpdateQuery; sendNulls is unused.
 */
object StageProjectVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: PritaVexFixturesUpdateQuery,
        customScalarAdapters: CustomScalarAdapters,
        sendNulls: Boolean,
    ) {
        // No braces are written here, so the caller must open the enclosing object before this
        // call and close it afterwards.
        writer.name("tournamentStageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
    }
}
