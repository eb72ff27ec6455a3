/*
 * Describes a GraphQL subscription whose updates carry an eTag and, for each event participant, a
 * list of typed stat rows. The client library uses id, name and document to identify and send the
 * operation. It calls serializeVariables to write projectId through ProjectIdInputAdapter, and
 * uses the adapter returned by adapter() to parse each update into the nested Data classes. The
 * stat classes implement Ranking, Ranking.Row and Ranking.Row.Cell, so callers can read them
 * through those interfaces.
 */
package app.graphql

import app.model.Ranking
import app.odds.EventSummaryOddsStatsUpdateAdapter
import app.odds.ProjectIdInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class EventSummaryOddsStatsSubscription(
    val projectId: Optional<Any> = Optional.Absent
) : Subscription<EventSummaryOddsStatsSubscription.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Subscription")

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        ProjectIdInputAdapter.writeProjectId(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = EventSummaryOddsStatsUpdateAdapter.obj()

    override fun document(): String = QUERY

    data class Data(val eventSummaryOddsStatsUpdate: EventSummaryOddsStatsUpdate) : Subscription.Data {
        data class EventSummaryOddsStatsUpdate(
            val updateSummaryOddsStats: List<UpdateSummaryOddsStat>,
            val eTag: String
        ) {
            data class UpdateSummaryOddsStat(
                val __typename: String,
                override val id: String,
                override val updateStats: List<UpdateStat>?
            ) : Ranking {

                companion object

                data class UpdateStat(
                    override val values: List<Value>
                ) : Ranking.Row {

                    data class Value(
                        override val type: String,
                        override val label: String?,
                        override val value: String?
                    ) : Ranking.Row.Cell
                }
            }
        }
    }

    companion object {
        /**
         * Returned by id() and paired with the text in QUERY, so the two must be kept in step.
         */
        const val OPERATION_ID: String =
            "39fc622ef5b3ee7216bf5c9ffe20958218530e2e1ccce9fd2514eb78d4625903"

        const val OPERATION_NAME: String = "EventSummaryOddsStatsSubscription"

        /**
         * The getter rebuilds the string on each access. ${'$'} inserts a literal dollar sign, so
         * $projectId reaches the server as a variable. The alias updateSummaryOddsStats renames
         * eventParticipants to match the property of that name in EventSummaryOddsStatsUpdate.
         */
        val QUERY: String
            get() = "subscription EventSummaryOddsStatsSubscription(${'$'}projectId: ProjectId! = 1 ) { eventSummaryOddsStatsUpdate(eventId: \"\") { updateSummaryOddsStats: eventParticipants { __typename ...EventParticipantsUpdateStats } eTag } }  fragment EventParticipantsUpdateStats on EventParticipant { id updateStats(projectId: ${'$'}projectId, types: [\"shots_on_goal\",\"ball_possession\",\"goal_attempts\",\"shots_off_goal\",\"blocked_shots\",\"first_serve_pct\",\"calculated_first_serve_points_won\",\"calculated_second_serve_points_won\",\"field_goals_attempted\",\"field_goals_pct\",\"total_rebounds\"], eventStageId: 74) { values { type label value } } }"
    }
}
