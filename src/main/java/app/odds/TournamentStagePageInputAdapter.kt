package app.odds

import app.graphql.PritaVexResultsQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes tournamentStageId, projectId and page, all through the ID adapter, into the caller's
 * already open JSON object.
 */
object TournamentStagePageInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: PritaVexResultsQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("tournamentStageId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)
    writer.name("projectId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("page")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
