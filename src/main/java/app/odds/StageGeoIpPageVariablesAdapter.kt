package app.odds

import app.graphql.PritaVexFixturesOddsQuery

/**
 * Writes the PritaVexFixturesOddsQuery variables in a fixed order; sendNulls is ignored because
 * nothing is skipped.
 */
object StageGeoIpPageVariablesAdapter {
    fun write(
        writer: A6.h_2,
        value: PritaVexFixturesOddsQuery,
        customScalarAdapters: w6.k_2,
        sendNulls: Boolean,
    ) {
        writer.U0("tournamentStageId")
        w6.b_2.g.a(writer, customScalarAdapters, value.tournamentStageId)

        writer.U0("projectId")
        w6.b_2.g.a(writer, customScalarAdapters, value.projectId)

        writer.U0("geoIpCode")
        w6.b_2.a.a(writer, customScalarAdapters, value.geoIpCode)

        writer.U0("geoIpSubdivisionCode")
        w6.b_2.a.a(writer, customScalarAdapters, value.geoIpSubdivisionCode)

        // page goes through the same adapter as the ids, after the two geo fields.
        writer.U0("page")
        w6.b_2.g.a(writer, customScalarAdapters, value.page)
    }
}
