/*
 * Writes tournamentStageId, projectId and page from PritaVexResultsQuery as JSON string pairs into
 * an object the caller has already opened. StringAdapter takes each one as a non-null String, so
 * none of them is written as null.
 */
package app.odds

import app.graphql.PritaVexResultsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TournamentStagePageInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: PritaVexResultsQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("tournamentStageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("page")
    StringAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
