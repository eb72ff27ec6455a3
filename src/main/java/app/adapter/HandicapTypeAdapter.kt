/*
 * Maps HandicapType to and from JSON for Apollo: the string read goes straight to the HandicapType
 * constructor.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.HandicapType

/**
 * Reads and writes a HandicapType as its raw GraphQL name.
 */
object HandicapTypeAdapter : Adapter<HandicapType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandicapType =
        HandicapType(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandicapType) {
        // HandicapType is written from its value property, not from a rawValue as the enum
        // adapters do.
        writer.value(value.value)
    }
}
