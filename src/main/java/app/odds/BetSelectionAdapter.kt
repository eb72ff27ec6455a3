package app.odds

import app.graphql.OddsPrematchOnEvent2Query
import graphql.Adapters
import graphql.CachePolicy
import graphql.CustomScalarAdapters
import transport.JsonWriter

object BetSelectionAdapter {
    fun writeBetSelection(writer: JsonWriter, value: OddsPrematchOnEvent2Query, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // The required fields are always written; only eventParticipantId may be skipped.
        writer.name("eventId")
        Adapters.stringResponseAdapter.toJson(writer, customScalarAdapters, value.eventId)
        // eventParticipantId is written only when the value is Present; an absent optional leaves
        // the key out entirely, while a Present null still writes the key.
        if (value.eventParticipantId is CachePolicy.Present<*>) {
           writer.name("eventParticipantId")
           Adapters.optional(Adapters.idAdapter)
                        .writeTyped(writer, customScalarAdapters, value.eventParticipantId as CachePolicy.Present<String?>)
        }
        writer.name("bookmakerId")
        Adapters.stringResponseAdapter.toJson(writer, customScalarAdapters, value.bookmakerId)
        writer.name("betType")
        Adapters.stringResponseAdapter.toJson(writer, customScalarAdapters, value.betType)
        writer.name("betScope")
        Adapters.stringResponseAdapter.toJson(writer, customScalarAdapters, value.betScope)
    }
}
