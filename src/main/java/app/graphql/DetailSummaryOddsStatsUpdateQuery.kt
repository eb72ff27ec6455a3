/*
 * Describes one GraphQL query to the Apollo runtime: its name, operation id, document text,
 * response adapter and variable writer. It fetches an event's participants and, for each, a fixed
 * set of stat rows. The caller builds it from an event id and a project id. FindEventByIdAdapter3
 * turns the response into the nested Data classes, whose participant, row and cell levels
 * implement Ranking, Ranking.Row and Ranking.Row.Cell.
 */
package app.graphql

import app.model.Ranking
import app.odds.EventVariablesAdapter
import app.odds.FindEventByIdAdapter3
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Both ids are typed Any, and as a data class two queries with equal eventId and projectId are
 * equal and share a hash code.
 */
data class DetailSummaryOddsStatsUpdateQuery(val eventId: Any, val projectId: Any) : Query<DetailSummaryOddsStatsUpdateQuery.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun name() = "DetailSummaryOddsStatsUpdateQuery"

    override fun id() = "5214449e6c22188a59a623957ab0efbad04bac169d97ae6694a0353624a12f8e"

    override fun document() = QueryDocument.document()

    companion object QueryDocument {

        // Only $eventId and $projectId vary per call; the stat type list and eventStageId are
        // literals, so changing them means editing this string. The alias updateSummaryOddsStats
        // must keep the same spelling as the property in FindEventById.
        fun document(): String = "query DetailSummaryOddsStatsUpdateQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { findEventById(id: \$eventId) { id updateSummaryOddsStats: eventParticipants { __typename ...EventParticipantsUpdateStats } } }  fragment EventParticipantsUpdateStats on EventParticipant { id updateStats(projectId: \$projectId, types: [\"shots_on_goal\",\"ball_possession\",\"goal_attempts\",\"shots_off_goal\",\"blocked_shots\",\"first_serve_pct\",\"calculated_first_serve_points_won\",\"calculated_second_serve_points_won\",\"field_goals_attempted\",\"field_goals_pct\",\"total_rebounds\"], eventStageId: 74) { values { type label value } } }"
    }

    override fun adapter() = FindEventByIdAdapter3.obj()

    /**
     * Passes this query, and so its eventId and projectId, to EventVariablesAdapter with the
     * writer and scalar adapters unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) = EventVariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)

    /**
     * findEventById is nullable, so callers must handle a response without an event before reading
     * participants.
     */
    data class Data(
        val findEventById: FindEventById?
    ) : Query.Data {

        data class FindEventById(
            val id: String,
            val updateSummaryOddsStats: List<UpdateSummaryOddsStat>
        ) {

            /**
             * __typename is selected because the participant fields come through a fragment
             * spread. updateStats may be null as a whole, but a present row always has a non-null
             * values list.
             */
            data class UpdateSummaryOddsStat(
                val __typename: String,
                override val id: String,
                override val updateStats: List<UpdateStat>?
            ) : Ranking {

                companion object

                data class UpdateStat(
                    override val values: List<Value>
                ) : Ranking.Row {

                    /**
                     * type is required in every cell, while label and value may each be null.
                     */
                    data class Value(
                        override val type: String,
                        override val label: String?,
                        override val value: String?
                    ) : Ranking.Row.Cell
                }
            }
        }
    }
}
