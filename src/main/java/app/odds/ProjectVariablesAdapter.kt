package app.odds

import app.graphql.EventLineupUpdateSubscription
import graphql.CachePolicy
import graphql.CustomScalarAdapters
import graphql.anyAdapter
import graphql.constantAdapter
import graphql.optional
import transport.JsonWriter

/**
 * Writes the lineup subscription variables; the only variable, projectId, may be absent.
 */
object ProjectVariablesAdapter {
    fun write(writer: JsonWriter, value: EventLineupUpdateSubscription, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        val projectIdValue = value.projectId
        if (projectIdValue is CachePolicy.Present) {
            writer.name("projectId")
            optional(anyAdapter).writeValue(writer, customScalarAdapters, projectIdValue)
        } else if (withDefaultValues) {
            // absent variable: write its declared default
            writer.name("projectId")
            // When projectId is absent and defaults are wanted, the constant 1 is written in its
            // place.
            constantAdapter.writeValue(writer, customScalarAdapters, 1)
        }
    }
}
