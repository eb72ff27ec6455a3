package app.adapter

import app.odds.BettingDetailTypeEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes a BettingDetailTypeEnum as its raw GraphQL name; a name this build does not
 * know is kept as it came.
 */
object EnumAdapterEight : Adapter<BettingDetailTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingDetailTypeEnum =
        BettingDetailTypeEnum(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingDetailTypeEnum) {
        writer.value(value.rawValue)
    }
}
