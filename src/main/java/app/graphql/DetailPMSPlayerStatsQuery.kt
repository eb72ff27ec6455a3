/*
 * Describes a GraphQL query that reads, for one event, one player's stats entries and ratings
 * under one provider, plus update, stage and subscription data. Apollo calls serializeVariables to
 * write eventId, playerId and providerId from this instance, and sends the text from document() or
 * the paired id(). The adapter from adapter() then reads the reply into the nested Data classes,
 * whose field names follow the response keys in the text.
 */
package app.graphql

import app.odds.FindEventPmsByIdAdapter
import app.odds.ProjectEventPlayerProviderInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The three variables are typed Any because the query declares them as the custom scalars CodedId
 * and ProviderId; they reach the input adapter together with customScalarAdapters.
 */
data class DetailPMSPlayerStatsQuery(
    val eventId: Any,
    val playerId: Any,
    val providerId: Any
) : Query<DetailPMSPlayerStatsQuery.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun adapter(): Adapter<Data> {
        return FindEventPmsByIdAdapter.obj()
    }

    override fun id(): String {
        // Fixed operation identifier that stays paired with the text returned by document().
        return "5fde36ad86569397a365a4e1dc1ecd434d51c4dc59c9b701290a940384fde1a4"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes this whole instance, so each declared variable is read from its properties; the
        // query marks none of them optional.
        ProjectEventPlayerProviderInputAdapter.writeInput(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun name(): String {
        return "DetailPMSPlayerStatsQuery"
    }

    override fun document(): String {
        return Companion.document()
    }

    companion object {
        fun document(): String {
            return "query DetailPMSPlayerStatsQuery(\$eventId: CodedId!, \$playerId: CodedId!, \$providerId: ProviderId!) { findEventPMSById(id: \$eventId) { shouldUpdate: areUpdatesPossible(providerId: \$providerId) stats { entries(playerId: \$playerId) { __typename ...PMSStatsEntryFragment } } ratings(providerId: \$providerId, playerId: \$playerId) { __typename ...PMSRatingFragment } eventCurrentStage(providerId: \$providerId) { eventStageTypeForLivenessEvaluation } subscriptionSubjects { updatePMSSubscriptionSubjects(providerId: \$providerId) } } }  fragment PMSStatsEntryFragment on PMSStatsEntry { typeId value rawValue sortValue sortKey playerId rank }  fragment PMSRatingFragment on LineupPlayerRating { participantId value isBest: disabledIsBest isBestRating: isBest }"
        }
    }

    /**
     * findEventPMSById is the only nullable level, so callers check it before reading the non-null
     * fields below.
     */
    data class Data(
        val findEventPMSById: FindEventPMSById?
    ) : Query.Data {
        /**
         * shouldUpdate is the alias for areUpdatesPossible. Every field here takes the providerId
         * variable except stats, whose entries are filtered only by playerId.
         */
        data class FindEventPMSById(
            val shouldUpdate: Boolean,
            val stats: Stats,
            val ratings: List<Rating>,
            val eventCurrentStage: EventCurrentStage,
            val subscriptionSubjects: SubscriptionSubjects
        ) {
            data class EventCurrentStage(
                val eventStageTypeForLivenessEvaluation: Int
            )

            /**
             * The fragment aliases cross over: isBest holds the server field disabledIsBest, while
             * isBestRating holds the server field isBest.
             */
            data class Rating(
                val __typename: String,
                val participantId: String,
                val value: String,
                val isBest: Boolean,
                val isBestRating: Boolean
            ) {
                companion object
            }

            data class Stats(
                val entries: List<Entry>
            ) {
                /**
                 * value, rawValue, sortKey and rank are nullable, while typeId, sortValue and
                 * playerId are declared non-null.
                 */
                data class Entry(
                    val __typename: String,
                    val typeId: String,
                    val value: String?,
                    val rawValue: String?,
                    val sortValue: String,
                    val sortKey: String?,
                    val playerId: String,
                    val rank: Int?
                ) {
                    companion object
                }
            }

            data class SubscriptionSubjects(
                val updatePMSSubscriptionSubjects: List<String>
            )
        }
    }
}
