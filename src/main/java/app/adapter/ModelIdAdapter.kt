/*
 * Converts OnboardingModel values to and from GraphQL JSON strings for Apollo; fromJson builds one
 * from the string it reads, and toJson writes back its rawValue.
 */
package app.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import dtoenums.OnboardingModel

/**
 * Reads and writes an OnboardingModel as its raw GraphQL name.
 */
object ModelIdAdapter : Adapter<OnboardingModel> {
    /**
     * Builds the value through the OnboardingModel constructor, not a safeValueOf lookup; the !!
     * throws if nextString returns null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingModel =
        OnboardingModel(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingModel) {
        writer.value(value.rawValue)
    }
}
