/*
 * Converts Sentiment values to and from JSON strings for Apollo. Reading looks the string up
 * through safeValueOf, and writing emits rawValue.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.Sentiment

/**
 * Reads and writes the Sentiment enum as its raw GraphQL name.
 */
object SentimentAdapter : Adapter<Sentiment> {
    /**
     * A null string from the reader fails at the !! before any lookup happens.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sentiment =
        Sentiment.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sentiment) {
        writer.value(value.rawValue)
    }
}
