package app.odds

import A6.h_2
import app.graphql.DetailSummaryOddsFormMobiQuery
import w6.b_2
import w6.k_2

/**
 * Writes only the event and project ids for the summary odds query.
 */
object ProjectEventInputAdapter {
    fun writeProjectEventInput(
        jsonWriter: h_2,
        value: DetailSummaryOddsFormMobiQuery,
        customScalarAdapters: k_2,
        isOptionalField: Boolean,
    ) {
        // The isOptionalField flag is not used here, so both ids are written every time.
        jsonWriter.U0("eventId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.eventId)

        jsonWriter.U0("projectId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.projectId)

    }

}
