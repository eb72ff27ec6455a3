/*
 * Writes five variables of PritaVexResultsPrematchOddsQuery (tournamentStageId, projectId,
 * geoIpCode, geoIpSubdivisionCode and page) as pairs into a JSON object the caller has opened.
 * StringAdapter takes each one as a non-null String, so every value is written as a JSON string.
 */
package app.odds

import app.graphql.PritaVexResultsPrematchOddsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TournamentStageGeoInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: PritaVexResultsPrematchOddsQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("tournamentStageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("geoIpCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)
    writer.name("geoIpSubdivisionCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.geoIpSubdivisionCode)
    writer.name("page")
    StringAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
