/*
 * Declares an Apollo GraphQL query that fetches one event's prematch odds, with the bookmaker
 * settings shown next to them, for a given project and geo-IP region. EventInputAdapter writes the
 * five constructor values as the query's variables. FindPrematchOddsQueryAdapter parses the
 * response into the nested Data classes. Those classes mirror the selection sets in the query
 * text, so a field changed in one must be changed in the other.
 */
package app.graphql

import app.model.Comment
import app.odds.EventInputAdapter
import app.odds.FindPrematchOddsQueryAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

/**
 * eventParticipantId is an Optional, so it can be left out of the request. The query text declares
 * it as a nullable CodedId, while the other four variables are required.
 */
data class DetailPrematchOddsQuery(val eventId: Any, val eventParticipantId: Optional<Any?>, val projectId: Any, val geoIpCode: String, val geoIpSubdivisionCode: String) : Query<DetailPrematchOddsQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Returns a fixed operation id string that is tied to this query text rather than computed
     * from it.
     */
    override fun id(): String {
        return "d302a3a20e6705653dab7bb805e4901bd7cc5c30d0d97bd3524bb015e8844fc6"
    }

    override fun document(): String {
        return QueryDocument.queryText()
    }

    override fun name(): String {
        return "DetailPrematchOddsQuery"
    }

    /**
     * All variable writing is delegated, and withDefaultValues is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        EventInputAdapter.writeEventInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the parsing adapter so it reads the surrounding JSON object of the response.
     */
    override fun adapter(): Adapter<Data> {
        return FindPrematchOddsQueryAdapter.obj()
    }

    companion object QueryDocument {
        fun queryText(): String {
            // ${'$'} emits a literal dollar sign so Kotlin does not treat the GraphQL variables as
            // string templates. Each fragment spread also selects __typename, which fills the
            // __typename fields of Odd and Settings.
            return """query DetailPrematchOddsQuery(${'$'}eventId: CodedId!, ${'$'}eventParticipantId: CodedId, ${'$'}projectId: ProjectId!, ${'$'}geoIpCode: String!, ${'$'}geoIpSubdivisionCode: String!) { findPrematchOddsById(eventId: ${'$'}eventId, eventParticipantId: ${'$'}eventParticipantId, projectId: ${'$'}projectId, geoIpCode: ${'$'}geoIpCode, geoIpSubdivisionCode: ${'$'}geoIpSubdivisionCode) { settings { __typename ...EvsaFenSettings } odds { __typename ...EvsaFen } } }  fragment EvsaFenSettings on ProjectBookmakerGroup { bookmakers { bookmaker { id name bonusTextColor bonusBackgroundColor } } }  fragment EvsaFen on EvsaFen { bookmakerId bettingType odds { eventParticipantId value active change { type } } }"""
        }
    }
    data class Data(val findPrematchOddsById: FindPrematchOddsById) : Query.Data {
        data class FindPrematchOddsById(val settings: Settings?, val odds: List<Odd>) {
            /**
             * Holds one bookmaker's odds entry for a betting type, with its own list of
             * per-participant odds.
             */
            data class Odd(val __typename: String, override val bookmakerId: Int, override val bettingType: String, override val odds: List<Odd>) : Comment {
                /**
                 * value and eventParticipantId may be null, while active is always present.
                 */
                data class Odd(
                    override val eventParticipantId: String?,
                    override val value: String?,
                    override val active: Boolean,
                    override val change: Change?
                ) : Comment.CommentDetail {
                    /**
                     * Only the change type is selected, and it is read into the ChangeType enum.
                     */
                    data class Change(override val type: ChangeType) : Comment.CommentDetail.AuthorInfo
                }
                /**
                 * The empty companion object lets extension members be declared on Odd.Companion.
                 */
                companion object
            }
            /**
             * bookmakers is nullable, so a response can carry settings with no bookmaker list.
             */
            data class Settings(val __typename: String, val bookmakers: List<Bookmaker>?) {
                /**
                 * The wrapper repeats the inner name Bookmaker, matching the nested bookmaker
                 * field in the EvsaFenSettings fragment.
                 */
                data class Bookmaker(val bookmaker: Bookmaker) {
                    data class Bookmaker(val id: Int, val name: String, val bonusTextColor: String, val bonusBackgroundColor: String)
                }
                companion object
            }
        }
    }
}
