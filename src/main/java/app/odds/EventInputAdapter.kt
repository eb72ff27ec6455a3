package app.odds

import A6.h_2
import app.graphql.DetailPrematchOddsQuery
import w6.b_2
import w6.k_2

/**
 * Writes the variables of the prematch odds query as a JSON input object.
 */
object EventInputAdapter {
    fun writeEventInput(
        jsonWriter: h_2,
        value: DetailPrematchOddsQuery,
        customScalarAdapters: k_2,
        isOptionalField: Boolean,
    ) {
        jsonWriter.U0("eventId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.eventId)

        // The participant id is only sent when a value is present.
        if (value.eventParticipantId is w6.y_2.c_2) {
            jsonWriter.U0("eventParticipantId")
            val it = value.eventParticipantId
            b_2.e(b_2.m).d(jsonWriter, customScalarAdapters, it)
        }

        // These are written every time, whatever the value of the optional-field flag.
        jsonWriter.U0("projectId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.projectId)

        jsonWriter.U0("geoIpCode")
        b_2.a.a(jsonWriter, customScalarAdapters, value.geoIpCode)

        jsonWriter.U0("geoIpSubdivisionCode")
        b_2.a.a(jsonWriter, customScalarAdapters, value.geoIpSubdivisionCode)

    }
}
