package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.Settings

/**
 * Reads and writes one entry of an event's enabled settings as its raw GraphQL name; the lists
 * that hold these entries are typed with nullable elements.
 */
object SettingsAdapter : Adapter<Settings?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else Settings.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Settings?) {
        if (value == null) writer.nullValue() else writer.value(value.rawValue)
    }
}
