package app.odds

import app.graphql.PritaVexResultsPrematchOddsQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Writes the five variables in a fixed order; the two geo codes go through the string adapter
 * while the IDs and page go through the ID adapter.
 */
object TournamentStageGeoInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: PritaVexResultsPrematchOddsQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("tournamentStageId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)
    writer.name("projectId")
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("geoIpCode")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)
    writer.name("geoIpSubdivisionCode")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.geoIpSubdivisionCode)
    writer.name("page")
    // page is serialized with the ID adapter, not an int adapter, so it is written in the same
    // form as the IDs above.
    Adapters.idAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
