/*
 * Defines an Apollo GraphQL query that fetches one event's predicted lineups by event id and
 * project id, along with the result model the response is parsed into. Apollo sends the operation
 * using document() or id(), writes eventId and projectId through serializeVariables, and reads the
 * response into Data through adapter(). Data mirrors the selection set: each event participant
 * carries a side, a name and a predicted lineup, and that lineup's formation rows, groups and
 * coaches refer to players by id strings. All nested types are immutable data classes with no
 * shared state.
 */
package app.graphql

import app.fragment.ImageFragment
import app.fragment.ImageWithFallback
import app.odds.EventByIdAdapter
import app.odds.EventProjectInputAdapter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Predicted lineups for an event: formation lines and rows, groups and
 * coaches per participant, plus the tournament template's
 * `switchedParticipants` flag.
 */
data class DetailPredictedLineupsQuery(
    val eventId: Any,
    val projectId: Any,
) : Query<DetailPredictedLineupsQuery.Data> {

    /**
     * Builds the root compiled field for the schema's "Query" type, so parsing and normalization
     * start at the operation root.
     */
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * QUERY is a getter, so the document string is rebuilt on each access. Each ${'$'} produces a
     * literal dollar sign, because a bare $eventId would be taken as Kotlin string interpolation.
     * The fragments it spreads must stay in step with the nested Player, Image and TeamLogo
     * classes.
     */
    companion object {
        /** GraphQL document sent for this operation. */
        val QUERY: String
            get() = "query DetailPredictedLineupsQuery(${'$'}eventId: CodedId!, ${'$'}projectId: ProjectId!) { findEventById(id: ${'$'}eventId) { eventParticipants { id type { side } name: nameWithoutCountry(projectId: ${'$'}projectId) predictedLineup(projectId: ${'$'}projectId) { players { __typename ...PredictedLineupPlayer } formation { name(projectId: ${'$'}projectId) lines { sortKey name(projectId: ${'$'}projectId) rows { sortKey playerIds } } } groups { sortKey name(projectId: ${'$'}projectId) playerIds } coaches(projectId: ${'$'}projectId) { sortKey name(projectId: ${'$'}projectId) players { __typename ...Coach } playerIds } } } tournamentStage { tournament { tournamentTemplate { switchedParticipants(projectId: ${'$'}projectId) } } } } }  fragment ImageWithFallback on Image { path variantType fallback }  fragment PredictedLineupPlayer on LineupPlayer { id participantId fieldName(projectId: ${'$'}projectId) listName(projectId: ${'$'}projectId) number playerRoles { suffix(projectId: ${'$'}projectId) title(projectId: ${'$'}projectId) } images(imageVariantId: [15,24]) { __typename ...ImageWithFallback } teamLogo(imageVariantId: [15,24,87,88]) { __typename ...ImageWithFallback } }  fragment Image on Image { path variantType fallback }  fragment Coach on LineupPlayer { participantId listName(projectId: ${'$'}projectId) teamLogo(imageVariantId: [15,24]) { __typename ...Image } }"
    }

    /**
     * Fixed operation identifier reported to Apollo. It is tied to this exact document text, so it
     * must be replaced whenever QUERY changes.
     */
    override fun id(): String = "b041e300948426bc30dac917a015835f861e955ea5c4860363e8ac68e93818df"

    override fun name(): String = "DetailPredictedLineupsQuery"

    /**
     * Returns the same text as QUERY, including every fragment definition the operation spreads.
     */
    override fun document(): String = QUERY

    /**
     * obj() wraps EventByIdAdapter so it reads a JSON object into Data. Field names in that
     * adapter must match the selection set in QUERY.
     */
    override fun adapter(): Adapter<Data> = EventByIdAdapter.obj()

    /**
     * Writes eventId and projectId into the variables object by passing this query to
     * EventProjectInputAdapter2. Both properties are typed Any, and their values must suit the
     * CodedId! and ProjectId! scalars the document declares.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) { EventProjectInputAdapter2.write(writer, this, customScalarAdapters, withDefaults) }

    /**
     * findEventById is nullable, so callers must handle a response that has no event.
     */
    data class Data(val findEventById: FindEventById?) : Query.Data {
        /**
         * tournamentStage is non-null here, unlike the nullable findEventById that contains it.
         */
        data class FindEventById(
            val eventParticipants: List<EventParticipant>,
            val tournamentStage: TournamentStage,
        ) {
            /**
             * name holds the value of the alias name: nameWithoutCountry(projectId), not a plain
             * name field.
             */
            data class EventParticipant(
                val id: String,
                val type: Type,
                val name: String,
                val predictedLineup: PredictedLineup,
            ) {
                /**
                 * side is nullable, so a participant may have no home or away side to place it by.
                 */
                data class Type(val side: ParticipantSide?)

                /**
                 * formation and coaches are nullable, while players and groups are non-null lists
                 * that may be empty.
                 */
                data class PredictedLineup(
                    val players: List<Player>,
                    val formation: Formation?,
                    val groups: List<Group>,
                    val coaches: Coaches?,
                ) {
                    /**
                     * Built from the PredictedLineupPlayer fragment. participantId and number are
                     * nullable, but fieldName and listName are always present.
                     */
                    data class Player(
                        val __typename: String,
                        val id: String,
                        val participantId: String?,
                        val fieldName: String,
                        val listName: String,
                        val number: String?,
                        val playerRoles: List<PlayerRole>,
                        val images: List<Image>,
                        val teamLogo: List<TeamLogo>,
                    ) {
                        /**
                         * The empty companion lets extension members be declared on this type.
                         */
                        companion object

                        /**
                         * Both strings are requested with the projectId variable.
                         */
                        data class PlayerRole(val suffix: String, val title: String)

                        /**
                         * Images requested with imageVariantId [15,24]. Each entry's variantType
                         * shows which requested variant it is.
                         */
                        data class Image(
                            val __typename: String,
                            override val path: String?,
                            override val variantType: Int,
                            override val fallback: ImageFallback,
                        ) : ImageWithFallback {
                            companion object
                        }

                        /**
                         * Same shape as Image, but requested with imageVariantId [15,24,87,88], so
                         * one player can have up to four logo entries.
                         */
                        data class TeamLogo(
                            val __typename: String,
                            override val path: String?,
                            override val variantType: Int,
                            override val fallback: ImageFallback,
                        ) : ImageWithFallback {
                            companion object
                        }
                    }

                    /** Predicted formation: each line holds rows whose
                     * `playerIds` list the players placed in that row. */
                    data class Formation(
                        val name: String?,
                        val lines: List<Line>,
                    ) {
                        /**
                         * sortKey is kept exactly as received, and nothing in this class orders
                         * lines by it.
                         */
                        data class Line(
                            val sortKey: Int,
                            val name: String,
                            val rows: List<Row>,
                        ) {
                            /**
                             * playerIds may contain null entries, so code that resolves ids
                             * against the players list must skip them.
                             */
                            data class Row(
                                val sortKey: Int,
                                val playerIds: List<String?>,
                            )
                        }
                    }

                    /**
                     * Unlike Row, a group's playerIds list has non-null entries.
                     */
                    data class Group(
                        val sortKey: Int,
                        val name: String,
                        val playerIds: List<String>,
                    )

                    /**
                     * Selected as a single object, not a list. players is nullable even though
                     * playerIds is always present.
                     */
                    data class Coaches(
                        val sortKey: Int,
                        val name: String,
                        val players: List<Player>?,
                        val playerIds: List<String>,
                    ) {
                        /**
                         * Built from the Coach fragment, which selects no id field, so a coach can
                         * only be matched through participantId or listName.
                         */
                        data class Player(
                            val __typename: String,
                            val participantId: String?,
                            val listName: String,
                            val teamLogo: List<TeamLogo>,
                        ) {
                            companion object

                            /**
                             * Unlike the lineup player logos, this logo type implements ImageFragment
                             * rather than ImageWithFallback and only requests variants 15 and 24.
                             */
                            data class TeamLogo(
                                val __typename: String,
                                override val path: String?,
                                override val variantType: Int,
                                override val fallback: ImageFallback,
                            ) : ImageFragment {
                                companion object
                            }
                        }
                    }
                }
            }

            /** Tournament stage — only `switchedParticipants` is selected. */
            data class TournamentStage(val tournament: Tournament) {
                data class Tournament(val tournamentTemplate: TournamentTemplate) {
                    /**
                     * switchedParticipants is nullable, so callers must choose what a missing
                     * value means.
                     */
                    data class TournamentTemplate(val switchedParticipants: Boolean?)
                }
            }
        }
    }
}
