package app.adapter

import app.odds.BettingDetailTypeEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes a BettingDetailTypeEnum as its raw GraphQL name; a name this build does not
 * know reads as UNKNOWN__.
 */
object EnumAdapterEight : Adapter<BettingDetailTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingDetailTypeEnum =
        BettingDetailTypeEnum.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingDetailTypeEnum) {
        writer.value(value.rawValue)
    }
}
