/*
 * Declares a GraphQL query that loads one event by id, with its participants' side, stats and
 * update stats and the tournament template's switched-participants flag. Variables go out through
 * EventProjectAdapter, and the response comes back through FindEventByIdAdapter2 into the nested
 * Data classes. Each EventParticipant also serves as a Ranking, so its update stats can be read as
 * rows of cells.
 */
package app.graphql

import dtoenums.ParticipantSide
import app.model.Ranking
import app.odds.EventProjectAdapter
import app.odds.FindEventByIdAdapter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@Suppress("RemoveRedundantQualifierName", "unused")
data class DetailSummaryOddsStatsQuery(
    val eventId: Any,
    val projectId: Any,
) : Query<DetailSummaryOddsStatsQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Returns a fixed string rather than one computed from DOCUMENT, so editing the query text
     * does not change this value.
     */
    override fun id(): String =
        "47dd9c0bfab699623632e474d004d10f877eeb069500d8bc24f25680e9d4de98"

    override fun document(): String = DOCUMENT

    override fun name(): String = "DetailSummaryOddsStatsQuery"

    /**
     * Both eventId and projectId are written by EventProjectAdapter from this query instance, and
     * the withDefaultValues flag is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        EventProjectAdapter.writeEventProject(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the field adapter so it also reads the enclosing JSON object of the response
     * data.
     */
    override fun adapter(): Adapter<Data> = FindEventByIdAdapter2.obj()

    /**
     * findEventById is nullable, so callers must handle a response that carries no event.
     */
    data class Data(
        val findEventById: FindEventById?,
    ) : Query.Data {

        data class FindEventById(
            val __typename: String,
            val id: String,
            val eventParticipants: List<EventParticipant>,
            val tournamentStage: TournamentStage,
        ) {
            companion object

            /**
             * Satisfies Ranking by exposing its update stats as rows; the separate stats list
             * plays no part in the Ranking view.
             */
            data class EventParticipant(
                val __typename: String,
                override val id: String,
                val type: Type,
                val stats: List<Stat>?,
                val subscriptionSubjects: SubscriptionSubjects?,
                override val updateStats: List<UpdateStat>?,
            ) : Ranking {
                /**
                 * The title is the participant id, not a display name.
                 */
                override val title: String get() = id
                /**
                 * A null updateStats passes through as null rows.
                 */
                override val rows: List<Ranking.Row>? get() = updateStats

                data class Type(
                    val side: ParticipantSide?,
                )

                /**
                 * Stat values carry a name, while UpdateStat values carry only type, label and
                 * value, matching the two selections in DOCUMENT.
                 */
                data class Stat(
                    val values: List<Value>,
                ) {
                    data class Value(
                        val name: String,
                        val type: String,
                        val label: String?,
                        val value: String?,
                    )
                }

                data class SubscriptionSubjects(
                    val updateStatsSubscriptionSubjects: List<String>,
                )

                data class UpdateStat(
                    override val values: List<Value>,
                ) : Ranking.Row {
                    data class Value(
                        override val type: String,
                        override val label: String?,
                        override val value: String?,
                    ) : Ranking.Row.Cell
                }

                companion object
            }

            /**
             * Filled from the TournamentStageSwitchedParticipants fragment; switchedParticipants
             * is nullable and may be absent.
             */
            data class TournamentStage(
                val tournament: Tournament,
            ) {
                data class Tournament(
                    val tournamentTemplate: TournamentTemplate,
                ) {
                    data class TournamentTemplate(
                        val switchedParticipants: Boolean?,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Built on each access; the dollar signs are escaped so Kotlin keeps them as GraphQL
         * variables. The stats list asks for first_serve_points_won, while the fragment's
         * updateStats asks for the calculated_ variants.
         */
        val DOCUMENT: String
            get() = "query DetailSummaryOddsStatsQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { findEventById(id: \$eventId) { __typename id eventParticipants { __typename id type { side } stats(projectId: \$projectId, types: [\"shots_on_goal\",\"ball_possession\",\"goal_attempts\",\"shots_off_goal\",\"blocked_shots\",\"first_serve_pct\",\"first_serve_points_won\",\"second_serve_points_won\",\"field_goals_attempted\",\"field_goals_pct\",\"total_rebounds\"], eventStageId: 74, limit: 3, tag: \"event\") { values { name(projectId: \$projectId) type label value } } subscriptionSubjects @include(if: false) { updateStatsSubscriptionSubjects(projectId: \$projectId) } ...EventParticipantsUpdateStats } ...TournamentStageSwitchedParticipants } }  fragment EventParticipantsUpdateStats on EventParticipant { id updateStats(projectId: \$projectId, types: [\"shots_on_goal\",\"ball_possession\",\"goal_attempts\",\"shots_off_goal\",\"blocked_shots\",\"first_serve_pct\",\"calculated_first_serve_points_won\",\"calculated_second_serve_points_won\",\"field_goals_attempted\",\"field_goals_pct\",\"total_rebounds\"], eventStageId: 74) { values { type label value } } }  fragment TournamentStageSwitchedParticipants on Event { tournamentStage { tournament { tournamentTemplate { switchedParticipants(projectId: \$projectId) } } } }"
    }
}
