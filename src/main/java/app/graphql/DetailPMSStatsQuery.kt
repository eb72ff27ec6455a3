/*
 * Describes a GraphQL query that fetches, for one event and one provider, whether updates are
 * possible, the stats entries, player ratings, the current stage and subscription subjects. Apollo
 * gets the operation text, a fixed id, variable writing through EventProviderInputAdapter and a
 * response adapter from FindEventPMSByIdAdapter that fills the nested Data classes. Query equality
 * and hashing depend on both variables, so two instances with the same event and provider compare
 * equal. The response classes are plain holders whose equals, hashCode and toString go field by
 * field.
 */
package app.graphql

import app.odds.EventProviderInputAdapter
import app.odds.FindEventPMSByIdAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Both variables are typed Any. The operation text declares them as CodedId! and ProviderId!, so
 * whatever is passed must be something EventProviderInputAdapter can write in those forms.
 */
class DetailPMSStatsQuery(
  val eventId: Any,
  val providerId: Any
) : Query<DetailPMSStatsQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * The id is a literal that does not depend on eventId or providerId, so every instance reports
   * the same value.
   */
  override fun id(): String =
      "875e1fae8dccb4f99bf9845a32f0563612720d0a20e3e33b8d66478e82741ed6"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() turns the compound FindEventPMSByIdAdapter into an object adapter, which reads the
   * response JSON into Data.
   */
  override fun adapter(): Adapter<Data> = FindEventPMSByIdAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passing this lets the adapter read eventId and providerId straight from the query. The
    // withDefaultValues flag is forwarded unchanged.
    EventProviderInputAdapter.write(writer, this,customScalarAdapters,withDefaultValues)
  }

  override fun name(): String = "DetailPMSStatsQuery"

  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is DetailPMSStatsQuery) return false
    if(eventId != other.eventId) return false
    if(providerId != other.providerId) return false
    return true
  }

  /**
   * Consistent with equals, which uses the same two fields. For example, hashes 1 and 2 give 1 *
   * 31 + 2 = 33.
   */
  override fun hashCode(): Int = eventId.hashCode() * 31 + providerId.hashCode()

  override fun toString(): String =
      "DetailPMSStatsQuery(eventId=$eventId, providerId=$providerId)"

  /**
   * findEventPMSById is nullable, so a response with no object under that field still yields a
   * Data.
   */
  class Data(
    val findEventPMSById: FindEventPMSById?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is Data) return false
      if(findEventPMSById != other.findEventPMSById) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 for null, so an empty Data hashes to 0
     * and does not throw.
     */
    override fun hashCode(): Int = findEventPMSById.hashCode()

    override fun toString(): String = "Data(findEventPMSById=$findEventPMSById)"

    /**
     * shouldUpdate holds the server's areUpdatesPossible result, renamed by the alias in
     * OPERATION_DOCUMENT. Every field here except stats was requested with the same providerId.
     */
    class FindEventPMSById(
      val shouldUpdate: Boolean,
      val stats: Stats,
      val ratings: List<Rating>,
      val eventCurrentStage: EventCurrentStage,
      val subscriptionSubjects: SubscriptionSubjects
    ) {
      override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is FindEventPMSById) return false
        if(shouldUpdate != other.shouldUpdate) return false
        if(stats != other.stats) return false
        if(ratings != other.ratings) return false
        if(eventCurrentStage != other.eventCurrentStage) return false
        if(subscriptionSubjects != other.subscriptionSubjects) return false
        return true
      }

      /**
       * Each step multiplies by 31 and adds the next field's hash, in declaration order. On the
       * JVM, shouldUpdate contributes 1231 for true and 1237 for false.
       */
      override fun hashCode(): Int = ((((shouldUpdate.hashCode() * 31 + stats.hashCode()) * 31 +
          ratings.hashCode()) * 31 + eventCurrentStage.hashCode()) * 31 +
          subscriptionSubjects.hashCode())

      override fun toString(): String =
          "FindEventPMSById(shouldUpdate=$shouldUpdate, stats=$stats, ratings=$ratings, eventCurrentStage=$eventCurrentStage, subscriptionSubjects=$subscriptionSubjects)"

      class Stats(
        val entries: List<Entry>
      ) {
        override fun equals(other: Any?): Boolean {
          if(this === other) return true
          if(other !is Stats) return false
          if(entries != other.entries) return false
          return true
        }

        override fun hashCode(): Int = entries.hashCode()

        override fun toString(): String = "Stats(entries=$entries)"

        /**
         * Fields come from PMSStatsEntryFragment plus __typename. value, rawValue, sortKey and
         * rank may be absent, while sortValue and playerId are always present.
         */
        class Entry(
          val __typename: String,
          val typeId: String,
          val value: String?,
          val rawValue: String?,
          val sortValue: String,
          val sortKey: String?,
          val playerId: String,
          val rank: Int?
        ) {
          override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is Entry) return false
            if(__typename != other.__typename) return false
            if(typeId != other.typeId) return false
            if(value != other.value) return false
            if(rawValue != other.rawValue) return false
            if(sortValue != other.sortValue) return false
            if(sortKey != other.sortKey) return false
            if(playerId != other.playerId) return false
            if(rank != other.rank) return false
            return true
          }

          /**
           * Null fields add 0 instead of a hash. Two entries that differ only by one field being
           * null versus a value whose hash is 0 therefore collide, although equals still tells
           * them apart.
           */
          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + typeId.hashCode()
            result = result * 31 + (value?.hashCode() ?: 0)
            result = result * 31 + (rawValue?.hashCode() ?: 0)
            result = result * 31 + sortValue.hashCode()
            result = result * 31 + (sortKey?.hashCode() ?: 0)
            result = result * 31 + playerId.hashCode()
            result = result * 31 + (rank?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "Entry(__typename=$__typename, typeId=$typeId, value=$value, rawValue=$rawValue, sortValue=$sortValue, sortKey=$sortKey, playerId=$playerId, rank=$rank)"

          companion object
        }
      }

      /**
       * The flags are aliased crosswise in PMSRatingFragment. isBest holds the server's
       * disabledIsBest, and isBestRating holds the server's isBest. Code reading either one must
       * keep this mapping in mind.
       */
      class Rating(
        val __typename: String,
        val participantId: String,
        val value: String,
        val isBest: Boolean,
        val isBestRating: Boolean
      ) {
        override fun equals(other: Any?): Boolean {
          if(this === other) return true
          if(other !is Rating) return false
          if(__typename != other.__typename) return false
          if(participantId != other.participantId) return false
          if(value != other.value) return false
          if(isBest != other.isBest) return false
          if(isBestRating != other.isBestRating) return false
          return true
        }

        override fun hashCode(): Int {
          var result = __typename.hashCode()
          result = result * 31 + participantId.hashCode()
          result = result * 31 + value.hashCode()
          result = result * 31 + isBest.hashCode()
          result = result * 31 + isBestRating.hashCode()
          return result
        }

        override fun toString(): String =
            "Rating(__typename=$__typename, participantId=$participantId, value=$value, isBest=$isBest, isBestRating=$isBestRating)"

        companion object
      }

      /**
       * The stage value is an Int that the server returns for this provider. This class does not
       * interpret it.
       */
      class EventCurrentStage(
        val eventStageTypeForLivenessEvaluation: Int
      ) {
        override fun equals(other: Any?): Boolean {
          if(this === other) return true
          if(other !is EventCurrentStage) return false
          if(eventStageTypeForLivenessEvaluation != other.eventStageTypeForLivenessEvaluation) return false
          return true
        }

        override fun hashCode(): Int = eventStageTypeForLivenessEvaluation.hashCode()

        override fun toString(): String =
            "EventCurrentStage(eventStageTypeForLivenessEvaluation=$eventStageTypeForLivenessEvaluation)"
      }

      /**
       * Holds the subject names that the server lists for this provider's PMS updates. An empty
       * list is kept as is.
       */
      class SubscriptionSubjects(
        val updatePMSSubscriptionSubjects: List<String>
      ) {
        override fun equals(other: Any?): Boolean {
          if(this === other) return true
          if(other !is SubscriptionSubjects) return false
          if(updatePMSSubscriptionSubjects != other.updatePMSSubscriptionSubjects) return false
          return true
        }

        override fun hashCode(): Int = updatePMSSubscriptionSubjects.hashCode()

        override fun toString(): String =
            "SubscriptionSubjects(updatePMSSubscriptionSubjects=$updatePMSSubscriptionSubjects)"
      }
    }
  }

  companion object {
    /**
     * The getter returns one literal. \$ keeps a literal dollar sign for the GraphQL variables
     * rather than starting Kotlin interpolation. Field names and aliases must match the response
     * adapter and the classes above, and the two fragments are appended after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query DetailPMSStatsQuery(\$eventId: CodedId!, \$providerId: ProviderId!) { findEventPMSById(id: \$eventId) { shouldUpdate: areUpdatesPossible(providerId: \$providerId) stats { entries { __typename ...PMSStatsEntryFragment } } ratings(providerId: \$providerId) { __typename ...PMSRatingFragment } eventCurrentStage(providerId: \$providerId) { eventStageTypeForLivenessEvaluation } subscriptionSubjects { updatePMSSubscriptionSubjects(providerId: \$providerId) } } }  fragment PMSStatsEntryFragment on PMSStatsEntry { typeId value rawValue sortValue sortKey playerId rank }  fragment PMSRatingFragment on LineupPlayerRating { participantId value isBest: disabledIsBest isBestRating: isBest }"
  }
}
