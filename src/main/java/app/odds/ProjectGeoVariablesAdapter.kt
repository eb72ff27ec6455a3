/*
 * Writes the OnboardingRecommendationQuery variables into a JSON object the caller has opened:
 * projectId through AnyAdapter and geoIpCode as a string every time, then modelId only when it is
 * set or when default values are requested.
 */
package app.odds

import app.adapter.ModelIdAdapter
import app.graphql.OnboardingRecommendationQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import dtoenums.OnboardingModel

object ProjectGeoVariablesAdapter {
    fun write(writer: JsonWriter, value: OnboardingRecommendationQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)
        writer.name("geoIpCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.geoIpCode)
        
        // With modelId absent and withDefaultValues false, neither branch runs, so the output
        // holds just projectId and geoIpCode and no modelId key at all.
        val modelIdValue = value.modelId
        if (modelIdValue is Optional.Present<*>) {
            writer.name("modelId")
            ModelIdAdapter.present().toJson(writer, customScalarAdapters, modelIdValue as Optional.Present<OnboardingModel>)
        } else if (withDefaultValues) {
            // absent variable: write its declared default
            writer.name("modelId")
            StringAdapter.toJson(writer, customScalarAdapters, "BASE")
        }
    }
}
