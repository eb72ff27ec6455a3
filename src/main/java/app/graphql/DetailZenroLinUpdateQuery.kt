/*
 * Defines an Apollo GraphQL query that looks up an event by id and asks for its updateZenroLin
 * odds for a project and a geo-IP region. Apollo writes the four constructor values as variables
 * through GeoIpEventVariablesAdapter and sends them with the document text, identified by the hash
 * from id(). It reads the response into the nested Data tree through FindEventByIdAdapter8. That
 * tree runs Data, then FindEventById, then a list of UpdateLiveOdd, each with Odd entries that may
 * carry a Change. Every class compares by value over all of its fields.
 */
package app.graphql

import app.model.Comment
import app.odds.FindEventByIdAdapter8
import app.odds.GeoIpEventVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

/**
 * eventId and projectId are typed Any, so equality and hashing depend on whatever runtime objects
 * are passed in. The document declares them as CodedId! and ProjectId!.
 */
class DetailZenroLinUpdateQuery(
  val eventId: Any,
  val projectId: Any,
  val geoIpCode: String,
  val geoIpSubdivisionCode: String,
) : Query<DetailZenroLinUpdateQuery.Data> {

  /**
   * Apollo calls this to parse the response JSON into Data. obj() wraps the generated adapter so
   * it reads a JSON object.
   */
  open override fun adapter(): Adapter<Data> = FindEventByIdAdapter8.obj()

  companion object {
    // Odds fields are pulled in through the EvsaFen fragment, and __typename is requested
    // alongside it so each UpdateLiveOdd carries its concrete type. Field names here must match
    // the Data classes below.
    public fun document(): String = "query DetailZenroLinUpdateQuery(\$eventId: CodedId!, \$projectId: ProjectId!, \$geoIpCode: String!, \$geoIpSubdivisionCode: String!) { findEventById(id: \$eventId) { id updateZenroLin(projectId: \$projectId, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { __typename ...EvsaFen } } }  fragment EvsaFen on EvsaFen { bookmakerId bettingType odds { eventParticipantId value active change { type } } }"
  }

  /**
   * The root type name must be "Query" because the document declares a query operation.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  // Hash that identifies this operation's document.
  open override fun id(): String = "4ab6034bc61ad18bb38ed5246259b6e0ba8c0f1dce58257942cc4a9a6c662916"

  /**
   * Delegating to the companion keeps the instance document identical to the static one.
   */
  open override fun document(): String = DetailZenroLinUpdateQuery.document()

  open override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variable writing is handed to GeoIpEventVariablesAdapter along with this query instance.
    // withDefaultValues is passed through unchanged.
    GeoIpEventVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * This matches the operation name inside the document string.
   */
  open override fun name(): String = "DetailZenroLinUpdateQuery"

  /**
   * Two queries are equal only when all four variables match, whatever the instance identity.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DetailZenroLinUpdateQuery) return false
    if (this.eventId != other.eventId) return false
    if (this.projectId != other.projectId) return false
    if (this.geoIpCode != other.geoIpCode) return false
    if (this.geoIpSubdivisionCode != other.geoIpSubdivisionCode) return false
    return true
  }

  public override fun hashCode(): Int {
    // The standard 31-multiplier chain covers the same four fields that equals compares, so equal
    // queries always hash alike.
    return (((this.eventId.hashCode() * 31 + this.projectId.hashCode()) * 31 + this.geoIpCode.hashCode()) * 31 + this.geoIpSubdivisionCode.hashCode())
  }

  public override fun toString(): String {
    return """DetailZenroLinUpdateQuery(eventId=${this.eventId}, projectId=${this.projectId}, geoIpCode=${this.geoIpCode}, geoIpSubdivisionCode=${this.geoIpSubdivisionCode})"""
  }

  /**
   * findEventById is nullable. hashCode turns null into 0, and equals treats two null results as
   * equal.
   */
  public class Data(
    public val findEventById: FindEventById?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.findEventById != other.findEventById) return false
      return true
    }

    public override fun hashCode(): Int {
      return (this.findEventById?.hashCode() ?: 0)
    }

    public override fun toString(): String {
      return "Data(findEventById=${this.findEventById})"
    }

    /**
     * Both the list and each entry in it may be null. The list's own equals and hashCode compare
     * entries in order.
     */
    public class FindEventById(
      public val id: String,
      public val updateZenroLin: List<UpdateLiveOdd?>?,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindEventById) return false
        if (this.id != other.id) return false
        if (this.updateZenroLin != other.updateZenroLin) return false
        return true
      }

      public override fun hashCode(): Int {
        return (this.id.hashCode() * 31 + (this.updateZenroLin?.hashCode() ?: 0))
      }

      public override fun toString(): String {
        return "FindEventById(id=${this.id}, updateZenroLin=${this.updateZenroLin})"
      }

      /**
       * Implements Comment through bookmakerId, bettingType and odds. __typename comes from the
       * explicit __typename selection and still takes part in equality and hashing.
       */
      public class UpdateLiveOdd(
        public val __typename: String,
        public override val bookmakerId: Int,
        public override val bettingType: String,
        public override val odds: List<Odd>,
      ) : Comment {
        public override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is UpdateLiveOdd) return false
          if (this.__typename != other.__typename) return false
          if (this.bookmakerId != other.bookmakerId) return false
          if (this.bettingType != other.bettingType) return false
          if (this.odds != other.odds) return false
          return true
        }

        public override fun hashCode(): Int {
          return (((this.__typename.hashCode() * 31 + this.bookmakerId.hashCode()) * 31 + this.bettingType.hashCode()) * 31 + this.odds.hashCode())
        }

        public override fun toString(): String {
          return "UpdateLiveOdd(__typename=${this.__typename}, bookmakerId=${this.bookmakerId}, bettingType=${this.bettingType}, odds=${this.odds})"
        }

        public companion object {}

        /**
         * Implements Comment.CommentDetail, and only active is non-null. An odd is equal to
         * another only if its change, null included, also matches.
         */
        public class Odd(
          public override val eventParticipantId: String?,
          public override val value: String?,
          public override val active: Boolean,
          public override val change: Change?,
        ) : Comment.CommentDetail {
          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Odd) return false
            if (this.eventParticipantId != other.eventParticipantId) return false
            if (this.value != other.value) return false
            if (this.active != other.active) return false
            if (this.change != other.change) return false
            return true
          }

          public override fun hashCode(): Int {
            // Null fields contribute 0. For example, with every nullable field null and active
            // false, the result is ((0·31+0)·31+1237)·31+0 = 38347, since false hashes to 1237.
            return ((((this.eventParticipantId?.hashCode() ?: 0) * 31 + (this.value?.hashCode() ?: 0)) * 31 + this.active.hashCode()) * 31 + (this.change?.hashCode() ?: 0)
                )
          }

          public override fun toString(): String {
            return "Odd(eventParticipantId=${this.eventParticipantId}, value=${this.value}, active=${this.active}, change=${this.change})"
          }

          /**
           * Holds the ChangeType read from the fragment's "change { type }" selection and
           * implements Comment.CommentDetail.AuthorInfo.
           */
          public class Change(
            public override val type: ChangeType,
          ) : Comment.CommentDetail.AuthorInfo {
            public override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is Change) return false
              // type is the only field, so equality reduces to comparing the two enum values.
              return this.type == other.type
            }

            public override fun hashCode(): Int = this.type.hashCode()

            public override fun toString(): String = "Change(type=${this.type})"
          }
        }
      }
    }
  }
}
