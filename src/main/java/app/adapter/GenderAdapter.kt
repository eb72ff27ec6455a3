/*
 * Maps Gender to and from JSON for Apollo: it reads a name through Gender.safeValueOf and writes
 * the value's rawValue.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.Gender

/**
 * Reads and writes the Gender enum as its raw GraphQL name.
 */
object GenderAdapter : Adapter<Gender> {
    /**
     * A null string fails at the !! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender =
        Gender.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gender) {
        writer.value(value.rawValue)
    }
}
