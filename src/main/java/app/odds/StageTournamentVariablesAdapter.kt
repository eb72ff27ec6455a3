package app.odds

import app.graphql.PritaVexHeaderQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes PritaVexHeaderQuery variables; tournamentId is the only field that can be omitted.
 */
object StageTournamentVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: PritaVexHeaderQuery,
        customScalarAdapters: CustomScalarAdapters,
        sendNulls: Boolean,
    ) {
        writer.name("tournamentStageId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.tournamentStageId)

        writer.name("projectId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.projectId)

        // tournamentId is sent only when it is a Optional.Present, leaving the key out otherwise.
        if (value.tournamentId is Optional.Present<Any?>) {
            writer.name("tournamentId")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.tournamentId)
        }
    }
}
