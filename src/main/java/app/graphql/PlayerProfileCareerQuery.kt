/*
 * Defines a GraphQL query that fetches one participant by id and, when that participant is a
 * basketball player, one page of its career grouped into seasons and stages with team, images and
 * per-stat values. The three constructor values are written out as query variables by
 * ParticipantPageVariablesAdapter. The DOCUMENT text is the operation that gets sent. The JSON
 * reply is read back into the nested Data classes through FindPlayerByParticipantIdAdapter. The
 * Data classes mirror the selection set field for field, so a change to one must be matched in the
 * other and in both adapters.
 */
package app.graphql

import app.fragment.ImageWithFallback
import dtoenums.GroupType
import app.odds.FindPlayerByParticipantIdAdapter
import app.odds.ParticipantPageVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback

/**
 * The three properties are typed Any, but DOCUMENT declares them as non-null CodedId, ProjectId
 * and PageNum variables, so each must hold a value the variables adapter can write.
 */
data class PlayerProfileCareerQuery(
    val participantId: Any,
    val projectId: Any,
    val page: Any
) : Query<PlayerProfileCareerQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun name() = "PlayerProfileCareerQuery"
    /**
     * DOCUMENT is a getter, so each call rebuilds the query string by concatenation.
     */
    override fun document() = DOCUMENT

    /**
     * This identifier is a literal and is not derived from DOCUMENT, so editing the query text
     * does not change it.
     */
    override fun id(): String {
        return "f5794a09290a9a43adc26475587c8a6cdaac700818cb9a9ee2eaaf81adee2337"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The whole query object is handed over, and the adapter reads the three properties from
        // it.
        ParticipantPageVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the generated adapter so it reads the reply as a JSON object.
        return FindPlayerByParticipantIdAdapter.obj()
    }

    /**
     * findPlayerByParticipantId is nullable, so callers must handle a reply where the field is
     * null.
     */
    data class Data(
        val findPlayerByParticipantId: FindPlayerByParticipantId?
    ) : Query.Data {

        /**
         * Only two implementations are shown: the basketball one for replies matching the inline
         * fragment, and another for any other __typename, which carries only the fields selected
         * outside that fragment.
         */
        interface FindPlayerByParticipantId

        data class OtherFindPlayerByParticipantId(
            val __typename: String,
            val participantId: String,
        ) : FindPlayerByParticipantId

        /**
         * career is non-null here because it is selected only inside the PlayerBasketball
         * fragment.
         */
        data class PlayerBasketballFindPlayerByParticipantId(
            val __typename: String,
            val participantId: String,
           val career: Career
        ) : FindPlayerByParticipantId {

            /**
             * The query requests this career with the page variable, perPage 10 and six named stat
             * type ids.
             */
            data class Career(
                 val groups: List<Group>,
                 val statsValueTypes: List<StatsValueType>
            ) {

                data class Group(
                     val type: GroupType,
                     val seasons: List<Season>
                ) {

                    /**
                     * start is non-null while end may be null.
                     */
                    data class Season(
                         val start: String,
                         val end: String?,
                         val tournamentId: String,
                         val team: Team,
                         val playerStats: List<PlayerStat>,
                         val stages: List<Stage>
                    ) {

                        /**
                         * value is nullable but sortValue is not.
                         */
                        data class PlayerStat(
                            val typeId: String,
                            val value: String?,
                            val sortValue: String,
                        )

                        /**
                         * Stage has its own PlayerStat class with the same fields as the
                         * season-level one; the two types are distinct and not interchangeable.
                         */
                        data class Stage(
                            val id: String,
                            val type: Type,
                            val playerStats: List<PlayerStat>
                        ) {

                            /**
                             * name is resolved with the projectId variable.
                             */
                            data class Type(
                                val id: Int,
                                val name: String
                            )

                            data class PlayerStat(
                                val typeId: String,
                                val value: String?,
                                val sortValue: String
                            )
                        }

                        /**
                         * name holds the server's threeCharName field, which the query aliases to
                         * name.
                         */
                        data class Team(
                            val id: String,
                            val name: String,
                             val images: List<Image>
                        ) {

                            /**
                             * path, variantType and fallback come from the ImageWithFallback
                             * fragment, and __typename is selected beside it; only variant ids 15
                             * and 24 are requested.
                             */
                            data class Image(
                                val __typename: String,
                                override val path: String?,
                                override val variantType: Int,
                                override val fallback: ImageFallback
                            ) : ImageWithFallback {
                                companion object
                            }
                        }
                    }
                }

                /**
                 * label is resolved with the projectId variable.
                 */
                data class StatsValueType(
                     val id: String,
                     val label: String,
                     val sortKey: String
                )
            }
        }
    }

    companion object {
        /**
         * Each \$ escapes Kotlin string templating so a literal $ variable reference reaches
         * GraphQL; projectId is referenced five times, and the ImageWithFallback fragment
         * definition is appended after the operation.
         */
        val DOCUMENT: String
            get() = "query PlayerProfileCareerQuery" +
                "(" +
                "\$participantId: CodedId!, " +
                "\$projectId: ProjectId!, " +
                "\$page: PageNum!" +
                ") { findPlayerByParticipantId(" +
                "participantId: \$" +
                "participantId" +
                ", projectId: \$" +
                "projectId" +
                ") { " + "__typename " + "participantId " +
                "... on PlayerBasketball { " +
                "career(page: \$" +
                "page" +
                ", perPage: 10, statsTypeIds: [\"avg_fs_rating\",\"matches_played\",\"minutes_per_game\",\"points_per_game\",\"rebounds_per_game\",\"assists_per_game\"]) { " +
                "groups { " +
                "type " +
                "seasons { " +
                "start " +
                "end " +
                "tournamentId " +
                "team(projectId: \$" +
                "projectId" +
                ") { " +
                "id " +
                "name: threeCharName(" +
                "projectId: \$" +
                "projectId" +
                ") " +
                "images(imageVariantId: [15,24]) { " +
                "__typename " +
                "...ImageWithFallback" +
                " }" +
                " }" +
                " playerStats { " +
                "typeId " +
                "value " +
                "sortValue " +
                "} " +
                "stages { " +
                "id " +
                "type { " +
                "id " +
                "name(projectId: \$" +
                "projectId" +
                ") } " +
                "playerStats { " +
                "typeId " +
                "value " +
                "sortValue } } } } statsValueTypes { " +
                "id " +
                "label(projectId: \$" +
                "projectId" +
                ") " +
                "sortKey " +
                "} } } } }  fragment ImageWithFallback on Image { " +
                "path" +
                " variantType" +
                " fallback" +
                " }"
    }
}
