package app.graphql.search

import app.onboarding2.OnboardingQuery
import graphql.Adapters
import graphql.CachePolicy
import graphql.CustomScalarAdapters
import transport.JsonWriter

/**
 * Optional variables are written only when Present, so absent ones are left out instead of sent as
 * null.
 */
object SearchVariablesAdapter {
  fun writeVariables(writer: JsonWriter, value: OnboardingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("query")
      Adapters.StringAdapter.write(writer, customScalarAdapters, value.query)
      if (value.langId is CachePolicy.Present) {
        writer.name("langId")
        Adapters.OptionalAdapter(Adapters.IdAdapter).write(writer, customScalarAdapters, value.langId)
      }
      if (value.projectId is CachePolicy.Present) {
        writer.name("projectId")
        Adapters.OptionalAdapter(Adapters.IdAdapter).write(writer, customScalarAdapters, value.projectId)
      }
      if (value.sportIdsWithPlayers is CachePolicy.Present) {
        writer.name("sportIdsWithPlayers")
        // A present value may itself be null, which sends an explicit null list to the server.
        Adapters.OptionalAdapter(Adapters.nullable(Adapters.list(Adapters.IntAdapter))).write(writer, customScalarAdapters, value.sportIdsWithPlayers)
      }
  }
}
