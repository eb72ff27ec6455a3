/*
 * Maps ChangeType to and from JSON for Apollo: it reads a name through ChangeType.safeValueOf and
 * writes the value's rawValue.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.ChangeType

/**
 * Reads and writes the ChangeType enum as its raw GraphQL name.
 */
object ChangeTypeAdapter : Adapter<ChangeType> {
    /**
     * The !! makes a JSON null fail with a NullPointerException instead of producing a ChangeType.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeType =
        ChangeType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeType) {
        writer.value(value.rawValue)
    }
}
