/*
 * Maps the ImageFallback enum to and from JSON for Apollo: names are read through
 * ImageFallback.safeValueOf and written as the value's rawValue.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.ImageFallback

/**
 * Reads and writes the ImageFallback enum as its raw GraphQL name.
 */
object ImageFallbackAdapter : Adapter<ImageFallback> {
    /**
     * The !! makes a JSON null fail with a NullPointerException instead of producing an
     * ImageFallback.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFallback =
        ImageFallback.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFallback) {
        writer.value(value.rawValue)
    }
}
