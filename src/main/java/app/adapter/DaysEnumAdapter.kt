/*
 * Maps Days to and from JSON for Apollo: the Days constructor builds the value from the string
 * read, and its rawValue is written back.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.Days

/**
 * Reads and writes a Days value as its raw GraphQL name.
 */
object DaysEnumAdapter : Adapter<Days> {
    /**
     * A JSON null fails at the !! before it reaches the constructor.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Days =
        Days(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Days) {
        writer.value(value.rawValue)
    }
}
