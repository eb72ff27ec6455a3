/*
 * Declares a GraphQL query for a player's profile header that takes a participant id and a project
 * id and sends one fixed query text. Variables are written by ParticipantProjectWriter, and the
 * response is read by ParticipantQueryAdapter into Data. The result is a sealed choice between a
 * basketball player, who carries a header with player, country and team images, and any other
 * type, which has only its type name and participant id.
 */
package app.graphql

import app.fragment.ImageWithFallback
import app.odds.ParticipantProjectWriter
import app.odds.ParticipantQueryAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback

// Query for the header of a player's profile page.
data class AldaTixQuery(
    val participantId: Any,
    val projectId: Any,
) : Query<AldaTixQuery.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * The text comes from the companion object, so each instance sends the same document and only
     * the variables differ.
     */
    override fun document(): String = QueryDocument.queryText()

    override fun name() = "AldaTixQuery"

    /**
     * This is a fixed string that is not computed from queryText, so editing the query text leaves
     * it unchanged.
     */
    override fun id() = "726c81c68a29c358ac989fe4c57500ab7a55d8f285dec99d2c851e47485ac6d1"

    /**
     * obj() wraps the adapter so that it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = ParticipantQueryAdapter.obj()

    /**
     * Passes this query, so the writer reads participantId and projectId from it.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = ParticipantProjectWriter.write(writer, this, customScalarAdapters, withDefaults)

    companion object QueryDocument {
        fun queryText(): String {
            // Each ${'$'} emits a literal dollar sign, because a Kotlin raw string would otherwise
            // treat $participantId as a template. trimIndent strips the surrounding indentation
            // and the blank first and last lines.
            return """
      query AldaTixQuery(${'$'}participantId: CodedId!, ${'$'}projectId: ProjectId!) { findPlayerByParticipantId(participantId: ${'$'}participantId, projectId: ${'$'}projectId) { __typename participantId ... on PlayerBasketball { header { player { id profileName(projectId: ${'$'}projectId) images(imageVariantId: [81,82,83,84,85,86]) { __typename ...ImageWithFallback } country { name(projectId: ${'$'}projectId) images(imageVariantId: [15,24,87,88]) { __typename ...ImageWithFallback } } isCoach } age birthDate height position(projectId: ${'$'}projectId) team(projectId: ${'$'}projectId) { id name(projectId: ${'$'}projectId) images(imageVariantId: [15,24]) { __typename ...ImageWithFallback } } tabIds } } } }  fragment ImageWithFallback on Image { path variantType fallback }
      """.trimIndent()
        }
    }

    /**
     * The field is null when the response holds no value for findPlayerByParticipantId.
     */
    data class Data(val findPlayerByParticipantId: FindPlayerByParticipantId?) : Query.Data

    // Result of findPlayerByParticipantId; only a basketball player carries a header.
    sealed interface FindPlayerByParticipantId

    /**
     * Header is non-null here because it is selected only inside the PlayerBasketball inline
     * fragment.
     */
    data class PlayerBasketballFindPlayerByParticipantId(
        val __typename: String,
        val participantId: String,
        val header: Header,
    ) : FindPlayerByParticipantId {
        data class Header(
            val player: Player,
            val age: Int?,
            val birthDate: String?,
            val height: Int?,
            val position: String?,
            val team: Team?,
            val tabIds: List<String>,
        ) {
            data class Player(
                val id: String,
                val profileName: String,
                val images: List<Image>,
                val country: Country?,
                val isCoach: Boolean,
            ) {
                /**
                 * Each image selection gets its own Image class even though they share the same
                 * shape, since each selection asks for a different set of imageVariantId values.
                 */
                data class Country(val name: String, val images: List<Image>) {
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
                    override val fallback: ImageFallback,
                ) : ImageWithFallback {
                    companion object
                }
            }

            data class Team(val id: String, val name: String, val images: List<Image>) {
                data class Image(
                    val __typename: String,
                    override val path: String?,
                    override val variantType: Int,
                    override val fallback: ImageFallback,
                ) : ImageWithFallback {
                    companion object
                }
            }
        }
    }

    /**
     * This covers every __typename other than PlayerBasketball, so only the fields selected
     * outside the inline fragment are present.
     */
    data class OtherFindPlayerByParticipantId(
        val __typename: String,
        val participantId: String,
    ) : FindPlayerByParticipantId
}
