/*
 * Maps GroupType to and from JSON for Apollo: the string read goes straight to the GroupType
 * constructor.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.GroupType

/**
 * Reads and writes a GroupType as its raw GraphQL name.
 */
object GroupTypeAdapter : Adapter<GroupType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupType =
        GroupType(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupType) {
        // GroupType is written from its value property, not from a rawValue as the enum adapters
        // do.
        writer.value(value.value)
    }
}
