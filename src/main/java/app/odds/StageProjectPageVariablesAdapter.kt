/*
 * Serializes the three variables of a PritaVexFixturesQuery into a JSON object that is already
 * open, as name and value pairs that all go through AnyAdapter.
 */
package app.odds

import app.graphql.PritaVexFixturesQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the PritaVexFixturesQuery variables; page is always sent, and sendNulls is never read.
 */
object StageProjectPageVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: PritaVexFixturesQuery,
        customScalarAdapters: CustomScalarAdapters,
        sendNulls: Boolean,
    ) {
        writer.name("tournamentStageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

        // page is written with the same AnyAdapter as the ids and comes after them, so the object
        // ends with the page key.
        writer.name("page")
        AnyAdapter.toJson(writer, customScalarAdapters, value.page)
    }
}
