package app.odds

import app.graphql.DetailZenroLinOverviewUpdateQuery
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Optional
import transport.JsonWriter

/**
 * Writes the variables of the live odds update query. The emitDefaults parameter is not read
 * anywhere in this method.
 */
object BetInputWriter {
    fun write(
        writer: JsonWriter,
        value: DetailZenroLinOverviewUpdateQuery,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaults: Boolean,
    ) {
        with(writer) {
            name("eventId")
            Adapters.InputStringAdapter.toJson(this, customScalarAdapters, value.eventId)
            name("bookmakerId")
            Adapters.InputStringAdapter.toJson(this, customScalarAdapters, value.bookmakerId)
            name("betType")
            Adapters.InputStringAdapter.toJson(this, customScalarAdapters, value.betType)
            name("betScope")
            Adapters.InputStringAdapter.toJson(this, customScalarAdapters, value.betScope)
            // The optional etag is only sent when a value was given
            if (value.etag is Optional.Present) {
                name("etag")
                Adapters.optional(Adapters.NullableStringAdapter).toJson(
                    writer,
                    customScalarAdapters,
                    value.etag
                )
            }
        }
    }
}
