/*
 * Serializes the five variables of a PritaVexFixturesOddsQuery into a JSON object that is already
 * open, writing each as a name followed by exactly one value.
 */
package app.odds

import app.graphql.PritaVexFixturesOddsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the PritaVexFixturesOddsQuery variables in a fixed order; sendNulls is ignored because
 * nothing is skipped.
 */
object StageGeoIpPageVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: PritaVexFixturesOddsQuery,
        customScalarAdapters: CustomScalarAdapters,
        sendNulls: Boolean,
    ) {
        writer.name("tournamentStageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

        // The two geo codes go through StringAdapter, while the ids and page go through
        // AnyAdapter, so changing the adapter of a field changes how its value is encoded.
        writer.name("geoIpCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)

        writer.name("geoIpSubdivisionCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoIpSubdivisionCode)

        writer.name("page")
        AnyAdapter.toJson(writer, customScalarAdapters, value.page)
    }
}
