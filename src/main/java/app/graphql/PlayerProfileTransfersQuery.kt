/*
 * Defines a GraphQL query that fetches one page of a player's transfer history by participant and
 * project id, along with the typed result model. The Query overrides give the Apollo runtime the
 * query text, a fixed operation id, a variable writer and the response adapter from
 * FindPlayerByParticipantIdAdapter3. The result forms a tree: Data holds a nullable player, which
 * is either a basketball player with transfers or any other player type without them.
 */
package app.graphql

import app.fragment.ImageWithFallback
import app.odds.FindPlayerByParticipantIdAdapter3
import app.odds.ParticipantPageVariablesAdapter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback

/**
 * All three variables are typed Any and are passed to the variables adapter as this, while the
 * query text declares them as non-null CodedId, ProjectId and PageNum.
 */
data class PlayerProfileTransfersQuery(
    val participantId: Any,
    val projectId: Any,
    val page: Any
) : Query<PlayerProfileTransfersQuery.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun name(): String = "PlayerProfileTransfersQuery"

    override fun document(): String = DOCUMENT

    override fun id(): String = "4450238098c7e441b14206c5fc2a95ffb07b393a7e98745de4d77b3bddf84c13"

    override fun adapter(): Adapter<Data> = FindPlayerByParticipantIdAdapter3.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, caseType: Boolean) = ParticipantPageVariablesAdapter2.write(writer, this, customScalarAdapters, caseType)

    companion object {
        // Each ${'$'} yields a literal dollar sign, since a bare $ would start Kotlin string
        // interpolation. The text fixes perPage at 10, so each page value requests ten transfers,
        // and projectId is reused for the localized name and typeName arguments.
        val DOCUMENT: String
            get() = "query PlayerProfileTransfersQuery(${'$'}participantId: CodedId!, ${'$'}projectId: ProjectId!, ${'$'}page: PageNum!) { findPlayerByParticipantId(participantId: ${'$'}participantId, projectId: ${'$'}projectId) { __typename participantId ... on PlayerBasketball { transfers(page: ${'$'}page, perPage: 10) { typeName(projectId: ${'$'}projectId) date sortKey from { id name(projectId: ${'$'}projectId) images(imageVariantId: [15]) { __typename ...ImageWithFallback } } to { id name(projectId: ${'$'}projectId) images(imageVariantId: [15]) { __typename ...ImageWithFallback } } } } } }  fragment ImageWithFallback on Image { path variantType fallback }"
    }

    data class Data(
        val findPlayerByParticipantId: FindPlayerByParticipantId?
    ) : Query.Data {

        /**
         * The PlayerBasketball inline fragment sets the shape, so only that type carries
         * transfers.
         */
        sealed interface FindPlayerByParticipantId

        data class PlayerBasketballFindPlayerByParticipantId(
            val __typename: String,
            val participantId: String,
            val transfers: List<Transfer>
        ) : FindPlayerByParticipantId {

            /**
             * from and to are both nullable, so either side of a transfer may be missing. sortKey
             * is an Int kept next to the date string.
             */
            data class Transfer(
                val typeName: String,
                val date: String,
                val sortKey: Int,
                val from: From?,
                val to: To?
            ) {

                data class From(
                    val id: String,
                    val name: String,
                    val images: List<Image>
                ) {

                    /**
                     * The fields follow the ImageWithFallback fragment. path may be null, while
                     * variantType and fallback are always present.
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

                data class To(
                    val id: String,
                    val name: String,
                    val images: List<Image>
                ) {

                    /**
                     * Has the same fields as From.Image but is a separate type, so images from the
                     * two sides are not interchangeable.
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
         * Covers any returned typename other than PlayerBasketball. It keeps only __typename and
         * participantId, because the query selects nothing more outside the fragment.
         */
        data class OtherFindPlayerByParticipantId(
            val __typename: String,
            val participantId: String
        ) : FindPlayerByParticipantId
    }
}
