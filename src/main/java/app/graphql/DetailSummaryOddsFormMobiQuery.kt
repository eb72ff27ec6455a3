/*
 * Defines a GraphQL query that fetches one event by its id and returns project-scoped details for
 * it: its stage, each participant side with its members' images, next event, recent results and
 * rank-table rows, and the tournament template's switched-participants flag. The query object
 * holds only the two variables. serializeVariables hands the query itself to
 * ProjectEventInputAdapter, which writes those variables. adapter() wraps FindEventByIdAdapter to
 * parse the response into Data. The nested data classes follow the selection set field for field,
 * so any change to the document text must be matched in both the classes and the adapter.
 */
package app.graphql

import app.fragment.ImageFragment
import app.odds.FindEventByIdAdapter
import app.odds.ProjectEventInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Both variables are typed Any, so the compiler accepts any value here, while the document
 * declares them as CodedId! and ProjectId!. How they are written out is left to
 * ProjectEventInputAdapter. The same projectId is passed to every project-scoped field in the
 * query, and eventId is used only for findEventById.
 */
public class DetailSummaryOddsFormMobiQuery(
  public val eventId: Any,
  public val projectId: Any,
) : Query<DetailSummaryOddsFormMobiQuery.Data> {
  /**
   * The compiled root field is built for the schema's Query type, which matches the operation kind
   * of the document.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * Returns the companion's query text, so the operation name and fragments sent to the server are
   * the ones defined at the bottom of the class.
   */
  public override fun document(): String = DOCUMENT_DOCUMENT

  /**
   * This name has to match the operation name written in the document text, which is also
   * DetailSummaryOddsFormMobiQuery.
   */
  public override fun name(): String = "DetailSummaryOddsFormMobiQuery"

  /**
   * The id is a fixed string that does not depend on eventId or projectId, so every instance of
   * this query reports the same id.
   */
  public override fun id(): String =
      "27e5c5a72aefdf1c4fdf339ff2cfa71b5675ee1f9612cdfdf1636efb5a313614"

  /**
   * Apollo's response parser reads the data field as nullable, so a null response yields null
   * rather than an empty Data.
   */
  public override fun adapter(): Adapter<Data> = FindEventByIdAdapter.obj()

  /**
   * The query writes no JSON itself. It passes itself as the variable source, so the adapter reads
   * eventId and projectId from this object, and the withDefaults flag is forwarded unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    ProjectEventInputAdapter.writeProjectEventInput(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * Two queries are equal exactly when both variables are equal. The identity check returns early,
   * and any other type returns false before the fields are compared.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DetailSummaryOddsFormMobiQuery) return false

    if (eventId != other.eventId) return false
    if (projectId != other.projectId) return false

    return true
  }

  public override fun hashCode(): Int {
    // The hash folds the two variables with the multiplier 31. For example, with Int ids eventId=1
    // and projectId=2 it gives 31*1+2 = 33, which stays consistent with equals above.
    var __result = eventId.hashCode()
    __result = 31 * __result + projectId.hashCode()
    return __result
  }

  public override fun toString(): String =
      "DetailSummaryOddsFormMobiQuery(eventId=$eventId, projectId=$projectId)"

  /**
   * The root result holds one nullable field, so a missing event is represented as Data with
   * findEventById set to null. Two such results compare equal, and their hash is 0.
   */
  public data class Data(
    public val findEventById: FindEventById?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (findEventById != other.findEventById) return false

      return true
    }

    public override fun hashCode(): Int = findEventById?.hashCode() ?: 0

    public override fun toString(): String = "Data(findEventById=$findEventById)"

    /**
     * Holds the fields selected on the event. __typename is requested first, so it carries the
     * concrete type name the server reports. tournamentStage is filled from the fragment spread
     * rather than from a direct selection.
     */
    public data class FindEventById(
      public val __typename: String,
      public val eventStage: EventStage,
      public val eventParticipants: kotlin.collections.List<EventParticipant>,
      public val tournamentStage: TournamentStage,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FindEventById) return false

        if (__typename != other.__typename) return false
        if (eventStage != other.eventStage) return false
        if (eventParticipants != other.eventParticipants) return false
        if (tournamentStage != other.tournamentStage) return false

        return true
      }

      public override fun hashCode(): Int {
        var __result = __typename.hashCode()
        __result = 31 * __result + eventStage.hashCode()
        __result = 31 * __result + eventParticipants.hashCode()
        __result = 31 * __result + tournamentStage.hashCode()
        return __result
      }

      public override fun toString(): String =
          "FindEventById(__typename=$__typename, eventStage=$eventStage,"+
          " eventParticipants=$eventParticipants, tournamentStage=$tournamentStage)"

      /**
       * eventStage and eventStageType are required Ints, while alterEventStageType may be absent.
       * The hash below counts a null as 0.
       */
      public data class EventStage(
        public val eventStage: Int,
        public val eventStageType: Int,
        public val alterEventStageType: Int?,
      ) {
        public override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is EventStage) return false

          if (eventStage != other.eventStage) return false
          if (eventStageType != other.eventStageType) return false
          if (alterEventStageType != other.alterEventStageType) return false

          return true
        }

        /**
         * Worked example: eventStage=3, eventStageType=1 and alterEventStageType=null give
         * (3*31+1)*31+0 = 2914.
         */
        public override fun hashCode(): Int {
          var __result = eventStage.hashCode()
          __result = 31 * __result + eventStageType.hashCode()
          __result = 31 * __result + (alterEventStageType?.hashCode() ?: 0)
          return __result
        }

        public override fun toString(): String =
            "EventStage(eventStage=$eventStage, eventStageType=$eventStageType,"+
            " alterEventStageType=$alterEventStageType)"
      }

      /**
       * Stands for one side of the event. name is resolved per project, type carries its side,
       * participants lists the members behind it, and table holds the rows of its rank table.
       */
      public data class EventParticipant(
        public val id: kotlin.String,
        public val name: kotlin.String,
        public val type: Type2,
        public val participants: kotlin.collections.List<Participant>,
        public val table: Table,
      ) {
        public override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is EventParticipant) return false

          if (id != other.id) return false
          if (name != other.name) return false
          if (type != other.type) return false
          if (participants != other.participants) return false
          if (table != other.table) return false

          return true
        }

        public override fun hashCode(): Int {
          var __result = id.hashCode()
          __result = 31 * __result + name.hashCode()
          __result = 31 * __result + type.hashCode()
          __result = 31 * __result + participants.hashCode()
          __result = 31 * __result + table.hashCode()
          return __result
        }

        public override fun toString(): String =
            "EventParticipant(id=$id, name=$name, type=$type, participants=$participants, table=$table)"

        /**
         * side is nullable, so a participant with no reported side has a Type2 whose side is null,
         * and it hashes to 0.
         */
        public data class Type2(
          public val side: ParticipantSide?,
        ) {
          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Type2) return false

            if (side != other.side) return false

            return true
          }

          public override fun hashCode(): Int = side?.hashCode() ?: 0

          public override fun toString(): String = "Type(side=$side)"
        }

        /**
         * Links the membership id to the full participant record. The two ids are separate fields,
         * and equality compares both.
         */
        public data class Participant(
          public val id: kotlin.String,
          public val participant: ParticipantDetails,
        ) {
          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Participant) return false

            if (id != other.id) return false
            if (participant != other.participant) return false

            return true
          }

          public override fun hashCode(): Int {
            var __result = id.hashCode()
            __result = 31 * __result + participant.hashCode()
            return __result
          }

          public override fun toString(): String = "Participant(id=$id, participant=$participant)"

          /**
           * images is limited to the two variant ids named in the query. nextEvents asks for page
           * 1 with limit 1, so it holds at most one entry, and lastEvents asks for limit 5, so it
           * holds up to five recent events. An empty list means the server returned none.
           */
          public data class ParticipantDetails(
            public val id: kotlin.String,
            public val images: kotlin.collections.List<Image2>,
            public val nextEvents: kotlin.collections.List<NextEvent>,
            public val lastEvents: kotlin.collections.List<LastEvent>,
          ) {
            public override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is ParticipantDetails) return false

              if (id != other.id) return false
              if (images != other.images) return false
              if (nextEvents != other.nextEvents) return false
              if (lastEvents != other.lastEvents) return false

              return true
            }

            public override fun hashCode(): Int {
              var __result = id.hashCode()
              __result = 31 * __result + images.hashCode()
              __result = 31 * __result + nextEvents.hashCode()
              __result = 31 * __result + lastEvents.hashCode()
              return __result
            }

            public override fun toString(): String =
                "Participant(id=$id, images=$images, nextEvents=$nextEvents, lastEvents=$lastEvents)"

            /**
             * Implements ImageFragment, so code written against that fragment can take these
             * images directly. path, variantType and fallback come from the Image fragment spread,
             * and path is the only field that may be null.
             */
            public data class Image2(
              public val __typename: String,
              public override val path: kotlin.String?,
              public override val variantType: Int,
              public override val fallback: ImageFallback,
            ) : ImageFragment {
              public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Image2) return false

                if (__typename != other.__typename) return false
                if (path != other.path) return false
                if (variantType != other.variantType) return false
                if (fallback != other.fallback) return false

                return true
              }

              /**
               * A null path adds 0 at its position, so two images that differ only by null versus
               * a present path still hash apart in most cases.
               */
              public override fun hashCode(): Int {
                var __result = __typename.hashCode()
                __result = 31 * __result + (path?.hashCode() ?: 0)
                __result = 31 * __result + variantType.hashCode()
                __result = 31 * __result + fallback.hashCode()
                return __result
              }

              public override fun toString(): String =
                  "Image(__typename=$__typename, path=$path, variantType=$variantType, fallback=$fallback)"

              public companion object
            }

            public data class NextEvent(
              public val id: kotlin.String,
            ) {
              public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NextEvent) return false

                if (id != other.id) return false

                return true
              }

              public override fun hashCode(): Int = id.hashCode()

              public override fun toString(): String = "NextEvent(id=$id)"
            }

            /**
             * parentParticipantWinner is nullable as a whole, and so are both of its fields. A
             * past event can therefore lack winner data at either level, and callers must check
             * both before use.
             */
            public data class LastEvent(
              public val id: kotlin.String,
              public val parentParticipantWinner: ParentParticipantWinner?,
            ) {
              public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LastEvent) return false

                if (id != other.id) return false
                if (parentParticipantWinner != other.parentParticipantWinner) return false

                return true
              }

              public override fun hashCode(): Int {
                var __result = id.hashCode()
                __result = 31 * __result + (parentParticipantWinner?.hashCode() ?: 0)
                return __result
              }

              public override fun toString(): String =
                  "LastEvent(id=$id, parentParticipantWinner=$parentParticipantWinner)"

              public data class ParentParticipantWinner(
                public val winner: kotlin.String?,
                public val winnerFullTime: kotlin.String?,
              ) {
                public override fun equals(other: Any?): Boolean {
                  if (this === other) return true
                  if (other !is ParentParticipantWinner) return false

                  if (winner != other.winner) return false
                  if (winnerFullTime != other.winnerFullTime) return false

                  return true
                }

                /**
                 * With winner and winnerFullTime both null, the hash is 0*31+0 = 0.
                 */
                public override fun hashCode(): Int {
                  var __result = winner?.hashCode() ?: 0
                  __result = 31 * __result + (winnerFullTime?.hashCode() ?: 0)
                  return __result
                }

                public override fun toString(): String =
                    "ParentParticipantWinner(winner=$winner, winnerFullTime=$winnerFullTime)"
              }
            }
          }
        }

        /**
         * Built from the table selected with type id 1 and type "rank". rows keeps the order in
         * which the server returned them.
         */
        public data class Table(
          public val rows: kotlin.collections.List<Row>,
        ) {
          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Table) return false

            if (rows != other.rows) return false

            return true
          }

          public override fun hashCode(): Int = rows.hashCode()

          public override fun toString(): String = "Table(rows=$rows)"

          /**
           * values allows null elements, so a row can contain empty cells. Equality compares the
           * lists element by element, with nulls in matching positions.
           */
          public data class Row(
            public val values: kotlin.collections.List<Value?>,
          ) {
            public override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is Row) return false

              if (values != other.values) return false

              return true
            }

            public override fun hashCode(): Int = values.hashCode()

            public override fun toString(): String = "Row(values=$values)"

            /**
             * label itself may also be null, so an empty cell can appear either as a null Value or
             * as a Value whose label is null.
             */
            public data class Value(
              public val label: kotlin.String?,
            ) {
              public override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Value) return false

                if (label != other.label) return false

                return true
              }

              public override fun hashCode(): Int = label?.hashCode() ?: 0

              public override fun toString(): String = "Value(label=$label)"
            }
          }
        }
      }

      /**
       * Filled from the TournamentStageSwitchedParticipants fragment spread on the event. Its
       * nesting of tournament and then tournamentTemplate mirrors that fragment's selection.
       */
      public data class TournamentStage(
        public val tournament: Tournament,
      ) {
        public override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is TournamentStage) return false

          if (tournament != other.tournament) return false

          return true
        }

        public override fun hashCode(): Int = tournament.hashCode()

        public override fun toString(): String = "TournamentStage(tournament=$tournament)"

        public data class Tournament(
          public val tournamentTemplate: TournamentTemplate,
        ) {
          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tournament) return false

            if (tournamentTemplate != other.tournamentTemplate) return false

            return true
          }

          public override fun hashCode(): Int = tournamentTemplate.hashCode()

          public override fun toString(): String = "Tournament(tournamentTemplate=$tournamentTemplate)"

          /**
           * switchedParticipants is a nullable Boolean, so null, false and true are three distinct
           * states. With the JVM Boolean hash they hash to 0, 1237 and 1231.
           */
          public data class TournamentTemplate(
            public val switchedParticipants: Boolean?,
          ) {
            public override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is TournamentTemplate) return false

              if (switchedParticipants != other.switchedParticipants) return false

              return true
            }

            public override fun hashCode(): Int = switchedParticipants?.hashCode() ?: 0

            public override fun toString(): String =
                "TournamentTemplate(switchedParticipants=$switchedParticipants)"
          }
        }
      }

      public companion object
    }
  }

  public companion object {
    /**
     * Each dollar sign is escaped as \$ so that Kotlin keeps the GraphQL variable names instead of
     * reading them as string templates. Both fragment definitions are appended after the operation
     * because its spreads refer to them by name. If a field is added here without a matching data
     * class field and adapter change, parsing will not line up with the response.
     */
    public val DOCUMENT_DOCUMENT: kotlin.String
      get() = "query DetailSummaryOddsFormMobiQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { " +
          "findEventById(id: \$eventId) { __typename eventStage(projectId: \$projectId) { " +
          "eventStage eventStageType alterEventStageType } eventParticipants { id " +
          "name(projectId: \$projectId) type { side } participants { id participant { id " +
          "images(imageVariantId: [15,24]) { __typename ...Image } " +
          "nextEvents(limit: 1, page: 1, projectId: \$projectId) { id } " +
          "lastEvents(limit: 5, page: 1, projectId: \$projectId) { id " +
          "parentParticipantWinner(projectId: \$projectId) { winner winnerFullTime } } } } " +
          "table(projectId: \$projectId, tableTypeIds: [1], types: [\"rank\"]) { rows { values { label } } } } " +
          "...TournamentStageSwitchedParticipants } }  fragment Image on Image { path variantType fallback }  " +
          "fragment TournamentStageSwitchedParticipants on Event { tournamentStage { tournament { " +
          "tournamentTemplate { switchedParticipants(projectId: \$projectId) } } } }"
  }
}
