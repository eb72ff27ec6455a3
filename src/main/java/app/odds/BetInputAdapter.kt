package app.odds

import A6.h_2
import app.graphql.ZenroLinOnEvent2Query
import w6.b_2
import w6.k_2

/**
 * Writes the live odds query variables; all four fields are written every time, in this order.
 */
object BetInputAdapter {
    fun writeBetInput(
        jsonWriter: h_2,
        value: ZenroLinOnEvent2Query,
        customScalarAdapters: k_2,
        isOptionalField: Boolean,
    ) {
        jsonWriter.U0("eventId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.eventId)

        // The bookmaker id, bet type and bet scope all use the same adapter as the event id.
        jsonWriter.U0("bookmakerId")
        b_2.g.a(jsonWriter, customScalarAdapters, value.bookmakerId)

        jsonWriter.U0("betType")
        b_2.g.a(jsonWriter, customScalarAdapters, value.betType)


        jsonWriter.U0("betScope")
        b_2.g.a(jsonWriter, customScalarAdapters, value.betScope)

    }
}
