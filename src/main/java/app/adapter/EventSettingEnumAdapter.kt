/*
 * Maps the Settings enum, imported here as EventSetting, to and from JSON for Apollo: names are
 * read through safeValueOf and written as rawValue.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.Settings as EventSetting

/**
 * Reads and writes the EventSetting enum as its raw GraphQL name.
 */
object EventSettingEnumAdapter : Adapter<EventSetting> {
    /**
     * The !! makes a JSON null fail with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSetting =
        EventSetting.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSetting) {
        writer.value(value.rawValue)
    }
}
