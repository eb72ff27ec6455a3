/*
 * Writes eventId, playerId and providerId from DetailPMSPlayerStatsQuery into a JSON object the
 * caller has already opened. AnyAdapter serializes each value by its runtime type, and the keys
 * are emitted in this fixed order.
 */
package app.odds

import app.graphql.DetailPMSPlayerStatsQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ProjectEventPlayerProviderInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: DetailPMSPlayerStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    writeUndefined: Boolean,
  ) {
    writer.name("eventId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("playerId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.playerId)
    writer.name("providerId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.providerId)
  }
}
