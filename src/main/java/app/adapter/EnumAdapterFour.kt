/*
 * Maps EventPreviewType to and from JSON for Apollo: the string read goes to the EventPreviewType
 * constructor, and the value's rawValue is written back.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.EventPreviewType

/**
 * Reads and writes an EventPreviewType as its raw GraphQL name.
 */
object EnumAdapterFour : Adapter<EventPreviewType> {
    /**
     * A null string stops at the !! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPreviewType =
        EventPreviewType(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPreviewType) {
        writer.value(value.rawValue)
    }
}
