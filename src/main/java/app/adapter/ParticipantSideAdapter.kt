/*
 * Converts ParticipantSide values to and from JSON strings for Apollo. fromJson looks up the
 * string it reads, and toJson writes the value's rawValue, the same kind of string that fromJson
 * reads.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.ParticipantSide

/**
 * Reads and writes the ParticipantSide enum as its raw GraphQL name.
 */
object ParticipantSideAdapter : Adapter<ParticipantSide> {
    /**
     * safeValueOf does the name lookup; the !! throws a NullPointerException when nextString
     * returns null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParticipantSide =
        ParticipantSide.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParticipantSide) {
        writer.value(value.rawValue)
    }
}
