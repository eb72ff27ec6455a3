/*
 * Writes the single projectId variable of EventLineupUpdateSubscription into a caller-opened JSON
 * object, and only when it is present or default values are requested.
 */
package app.odds

import app.graphql.EventLineupUpdateSubscription
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object ProjectVariablesAdapter {
    fun write(writer: JsonWriter, value: EventLineupUpdateSubscription, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        val projectIdValue = value.projectId
        // With projectId absent and withDefaultValues true the output is projectId: 1; with it
        // absent and false, no key is written and the object stays empty.
        if (projectIdValue is Optional.Present) {
            writer.name("projectId")
            AnyAdapter.present().toJson(writer, customScalarAdapters, projectIdValue)
        } else if (withDefaultValues) {
            // absent variable: write its declared default
            writer.name("projectId")
            AnyAdapter.toJson(writer, customScalarAdapters, 1)
        }
    }
}
