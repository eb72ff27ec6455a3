/*
 * Defines an Apollo GraphQL query that looks up one player's profile from a participant id and a
 * project id. It returns the player's id, name, gender, sport, images and an optional country. The
 * runtime sends document() or id() with the variables written by serializeVariables. It then
 * parses the response through adapter() into the nested Data classes. Both image lists reuse the
 * ImageWithFallback fragment fields.
 */
package app.graphql

import app.fragment.ImageWithFallback
import app.odds.FindPlayerProfileQueryAdapter
import app.odds.ParticipantProjectInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.Gender
import dtoenums.ImageFallback

/**
 * Fetches player profile via findPlayerProfileByParticipantId.
 */
data class PlayerProfileQuery(val participantId: Any, val projectId: Any) : Query<PlayerProfileQuery.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun adapter(): Adapter<Data> = FindPlayerProfileQueryAdapter.obj()

    /**
     * A fixed string returned unchanged and not computed from queryText here, so editing the query
     * text leaves this id as it is.
     */
    override fun id(): String = "4ef08ecb9783b07c335c69eba0446cbf39bf945937061e14ee07ffcec50058f1"

    override fun document(): String = queryText

    /**
     * Both properties are typed Any to match the custom scalars CodedId and ProjectId declared in
     * queryText. Their JSON form is left to the adapter and customScalarAdapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ParticipantProjectInputAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun name(): String = "PlayerProfileQuery"

    /**
     * The root field is nullable, so an absent profile parses to null here, while player inside a
     * present profile is non-null.
     */
    data class Data(
        val findPlayerProfileByParticipantId: FindPlayerProfileByParticipantId?,
    ) : Query.Data {

        data class FindPlayerProfileByParticipantId(
            val player: Player,
        ) {

            data class Player(
                val id: String,
                val name: String,
                val gender: Gender,
                val sportId: Int,
                val images: List<Image>,
                val country: Country?
            ) {

                /**
                 * Country has its own Image class with the same fields because the query requests
                 * it with imageVariantId [87], while player images use [15].
                 */
                data class Country(
                    val id: Int,
                    val name: String,
                    val images: List<Image>,
                ) {

                    data class Image(
                        val __typename: String,
                        override val path: String?,
                        override val variantType: Int,
                        override val fallback: ImageFallback,
                    ) : ImageWithFallback {
                        companion object
                    }
                }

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

    companion object {
        /**
         * A getter that rebuilds the string on each access. ${'$'} emits a literal dollar sign, so
         * GraphQL variables are not taken as Kotlin templates, and projectId also feeds both name
         * fields.
         */
        val queryText: String
            get() = "query PlayerProfileQuery(${'$'}participantId: CodedId!, ${'$'}projectId: ProjectId!) { findPlayerProfileByParticipantId(participantId: ${'$'}participantId, projectId: ${'$'}projectId) { player { id name(projectId: ${'$'}projectId) gender sportId images(imageVariantId: [15]) { __typename ...ImageWithFallback } country { id name(projectId: ${'$'}projectId) images(imageVariantId: [87]) { __typename ...ImageWithFallback } } } } }  fragment ImageWithFallback on Image { path variantType fallback }"
    }
}
