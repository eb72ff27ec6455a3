/*
 * Serializes the onboarding query's variables as JSON fields on the writer: query is always
 * written, and each optional variable is written only when it is Optional.Present.
 */
package app.graphql.search

import app.onboarding2.OnboardingQuery
import com.apollographql.apollo.api.ApolloOptionalAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object SearchVariablesAdapter {
  fun writeVariables(writer: JsonWriter, value: OnboardingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("query")
      StringAdapter.toJson(writer, customScalarAdapters, value.query)
      // An Absent langId writes nothing at all, Present(null) writes langId as null, and
      // Present(2) writes langId as 2; projectId follows the same pattern.
      if (value.langId is Optional.Present<*>) {
        writer.name("langId")
        ApolloOptionalAdapter(NullableIntAdapter).toJson(writer, customScalarAdapters, value.langId)
      }
      if (value.projectId is Optional.Present<*>) {
        writer.name("projectId")
        ApolloOptionalAdapter(NullableIntAdapter).toJson(writer, customScalarAdapters, value.projectId)
      }
      // The nullable list adapter lets Present(null) write null, while Present(listOf(1, 3))
      // writes the array [1, 3].
      if (value.sportIdsWithPlayers is Optional.Present<*>) {
        writer.name("sportIdsWithPlayers")
        ApolloOptionalAdapter(IntAdapter.list().nullable()).toJson(writer, customScalarAdapters, value.sportIdsWithPlayers)
      }
  }
}
