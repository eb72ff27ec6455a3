/*
 * Defines an Apollo GraphQL query that fetches one event's stats and player-rating update by event
 * id, with ratings and the current stage resolved for a single provider. The query object carries
 * three variables. serializeVariables passes the whole object to EventProviderKeyAdapter to write
 * them, and adapter() wraps EventPmsUpdateDataAdapter with obj() to parse the response into Data.
 * The nested classes mirror the selection tree: Data holds FindEventPMSUpdateById and an optional
 * GetUpdateFeedServiceObject, and FindEventPMSUpdateById holds StatsEntry and Rating lists plus an
 * EventCurrentStage. The query and every model class define equals and hashCode by hand, so they
 * compare by content.
 */
package app.graphql

import app.odds.EventPmsUpdateDataAdapter
import app.odds.EventProviderKeyAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * eventId and providerId are typed Any, so equality and hashing depend on the runtime type's own
 * equals and hashCode. In Apollo, the default etag of Optional.Absent means the variable is left
 * out. Optional.Present(null) instead sends an explicit null, and equals treats the two as
 * different.
 */
class DetailPMSUpdateQuery(
        val eventId: Any,
        val providerId: Any,
        val etag: Optional<String?> = Optional.Absent
) : Query<DetailPMSUpdateQuery.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Apollo can send this id in place of the document text for persisted queries, so it has to
     * stay in step with document(). If the query text changes without a new id, the two no longer
     * match.
     */
    override fun id(): String =
            "f2b90cdc026f01bd39ed95a8bdec078a0a4d299806df34a6a5c5b5b864fa6827"

    override fun name(): String = "DetailPMSUpdateQuery"

    override fun document(): String = Companion.document()

    /**
     * obj() adapts the wrapped adapter so it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = EventPmsUpdateDataAdapter.obj()

    /**
     * Writing is delegated entirely, and withDefaultValues is passed through unchanged, so how
     * Absent versus Present etag is written is decided in EventProviderKeyAdapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
        EventProviderKeyAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * All three variables take part, so two queries for the same event and provider still differ
     * if one has an etag and the other does not.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DetailPMSUpdateQuery -> false
        eventId != other.eventId -> false
        providerId != other.providerId -> false
        etag != other.etag -> false
        else -> true
    }

    /**
     * Hashing combines the same fields equals compares, using the factor 31. For example, field
     * hashes of 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = run {
        var result = eventId.hashCode()
        result = 31 * result + providerId.hashCode()
        result = 31 * result + etag.hashCode()
        result
    }

    override fun toString(): String = "DetailPMSUpdateQuery(eventId=$eventId, providerId=$providerId, etag=$etag)"


    /**
     * The ratings and eventCurrentStage selections both take $providerId. The aliases cross over:
     * Rating.isBest receives the server's disabledIsBest, and Rating.isBestRating receives the
     * server's isBest. Since getUpdateFeedServiceObject is excluded, the response has no such
     * field even though $etag is declared.
     */
    companion object {
        // The update feed object is never requested: its selection carries @include(if: false).
        fun document(): String = "query DetailPMSUpdateQuery(\$eventId: CodedId!, \$providerId: ProviderId!, \$etag: String) { findEventPMSUpdateById(id: \$eventId) { __typename shouldUpdate ...PMSStatsUpdateFragment } getUpdateFeedServiceObject(etag: \$etag) @include(if: false) { etag } }  fragment PMSStatsEntryFragment on PMSStatsEntry { typeId value rawValue sortValue sortKey playerId rank }  fragment PMSRatingFragment on LineupPlayerRating { participantId value isBest: disabledIsBest isBestRating: isBest }  fragment PMSStatsUpdateFragment on EventPMSUpdate { statsEntries { __typename ...PMSStatsEntryFragment } ratings(providerId: \$providerId) { __typename ...PMSRatingFragment } eventCurrentStage(providerId: \$providerId) { eventStageTypeForLivenessEvaluation } }"
    }


    /**
     * updateFeedServiceObject is typed nullable, which matches the excluded field in the document.
     * toString prints it under the GraphQL field name getUpdateFeedServiceObject.
     */
    class Data(val findEventPMSUpdateById: FindEventPMSUpdateById, val updateFeedServiceObject: GetUpdateFeedServiceObject?) : Query.Data {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is DetailPMSUpdateQuery.Data -> false
            findEventPMSUpdateById != other.findEventPMSUpdateById -> false
            updateFeedServiceObject != other.updateFeedServiceObject -> false
            else -> true
        }

        override fun hashCode(): Int = run {
            var result = findEventPMSUpdateById.hashCode()
            // A null feed object adds 0 to the hash.
            result = 31 * result + (updateFeedServiceObject?.hashCode() ?: 0)
            result
        }

        override fun toString(): String = "Data(findEventPMSUpdateById=$findEventPMSUpdateById, getUpdateFeedServiceObject=$updateFeedServiceObject)"


        /**
         * The PMSStatsUpdateFragment fields are flattened into this class next to shouldUpdate.
         * The lists are nullable, and a null list is not equal to an empty one.
         */
        class FindEventPMSUpdateById(
                val __typename: String,
                val shouldUpdate: Boolean,
                val statsEntries: List<StatsEntry>?,
                val ratings: List<Rating>?,
                val eventCurrentStage: FindEventPMSUpdateById.EventCurrentStage?
        ) {

            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is FindEventPMSUpdateById -> false
                __typename != other.__typename -> false
                shouldUpdate != other.shouldUpdate -> false
                // List equality checks elements pairwise in order, using StatsEntry.equals, so the
                // same entries in a different order count as a different result.
                statsEntries != other.statsEntries -> false
                ratings != other.ratings -> false
                eventCurrentStage != other.eventCurrentStage -> false
                else -> true
            }

            override fun hashCode(): Int = run {
                var result = __typename.hashCode()
                result = 31 * result + shouldUpdate.hashCode()
                result = 31 * result + (statsEntries?.hashCode() ?: 0)
                result = 31 * result + (ratings?.hashCode() ?: 0)
                result = 31 * result + (eventCurrentStage?.hashCode() ?: 0)
                result
            }

            override fun toString(): String = "FindEventPMSUpdateById(__typename=$__typename, shouldUpdate=$shouldUpdate, statsEntries=$statsEntries, ratings=$ratings, eventCurrentStage=$eventCurrentStage)"


            /**
             * Holds only the stage type code used for liveness evaluation; this code does not
             * interpret the number.
             */
            class EventCurrentStage(val eventStageTypeForLivenessEvaluation: Int) {

                override fun equals(other: Any?): Boolean = when {
                    this === other -> true
                    other !is FindEventPMSUpdateById.EventCurrentStage -> false
                    eventStageTypeForLivenessEvaluation != other.eventStageTypeForLivenessEvaluation -> false
                    else -> true
                }

                /**
                 * Returning the Int itself keeps hashing consistent with equals, which compares
                 * only this field.
                 */
                override fun hashCode(): Int =
                        eventStageTypeForLivenessEvaluation

                override fun toString(): String = "EventCurrentStage(eventStageTypeForLivenessEvaluation=$eventStageTypeForLivenessEvaluation)"


            }


            /**
             * participantId and value are non-null Strings, so a rating value stays text here
             * rather than being parsed as a number.
             */
            class Rating(
                    val __typename: String,
                    val participantId: String,
                    val value: String,
                    val isBest: Boolean,
                    val isBestRating: Boolean
            ) {

                override fun equals(other: Any?): Boolean = when {
                    this === other -> true
                    other !is FindEventPMSUpdateById.Rating -> false
                    __typename != other.__typename -> false
                    participantId != other.participantId -> false
                    value != other.value -> false
                    isBest != other.isBest -> false
                    isBestRating != other.isBestRating -> false
                    else -> true
                }

                override fun hashCode(): Int = run {
                    var result = __typename.hashCode()
                    result = 31 * result + participantId.hashCode()
                    result = 31 * result + value.hashCode()
                    result = 31 * result + isBest.hashCode()
                    result = 31 * result + isBestRating.hashCode()
                    result
                }

                override fun toString(): String = "Rating(__typename=$__typename, participantId=$participantId, value=$value, isBest=$isBest, isBestRating=$isBestRating)"

                companion object {
                }
            }

            /**
             * typeId, sortValue and playerId are required, while value, rawValue, sortKey and rank
             * may be null. Equals compares all eight fields, __typename included.
             */
            class StatsEntry(
                    val __typename: String,
                    val typeId: String,
                    val value: String?,
                    val rawValue: String?,
                    val sortValue: String,
                    val sortKey: String?,
                    val playerId: String,
                    val rank: Int?
            ) {

                override fun equals(other: Any?): Boolean = when {
                    this === other -> true
                    other !is FindEventPMSUpdateById.StatsEntry -> false
                    __typename != other.__typename -> false
                    typeId != other.typeId -> false
                    value != other.value -> false
                    rawValue != other.rawValue -> false
                    sortValue != other.sortValue -> false
                    sortKey != other.sortKey -> false
                    playerId != other.playerId -> false
                    rank != other.rank -> false
                    else -> true
                }

                override fun hashCode(): Int = run {
                    var result = __typename.hashCode()
                    result = 31 * result + typeId.hashCode()
                    result = 31 * result + (value?.hashCode() ?: 0)
                    result = 31 * result + (rawValue?.hashCode() ?: 0)
                    result = 31 * result + sortValue.hashCode()
                    result = 31 * result + (sortKey?.hashCode() ?: 0)
                    result = 31 * result + playerId.hashCode()
                    // A null rank and a rank of 0 both add 0 to the hash; equals still tells them
                    // apart.
                    result = 31 * result + (rank?.hashCode() ?: 0)
                    result
                }

                override fun toString(): String = "StatsEntry(__typename=$__typename, typeId=$typeId, value=$value, rawValue=$rawValue, sortValue=$sortValue, sortKey=$sortKey, playerId=$playerId, rank=$rank)"

                companion object {
                }
            }

            companion object {
            }
        }


        /**
         * The etag is nullable, and a null etag hashes to 0.
         */
        class GetUpdateFeedServiceObject(val etag: String?) {

            override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is GetUpdateFeedServiceObject -> false
                etag != other.etag -> false
                else -> true
            }

            override fun hashCode(): Int =
                    etag?.hashCode() ?: 0

            override fun toString(): String = "GetUpdateFeedServiceObject(etag=$etag)"
        }
    }
}
