/*
 * Describes one GraphQL query for the Apollo client: it holds the event and project ids as
 * variables and supplies the query text, a fixed operation id and a name. Writing the variables
 * and reading the response are handed to two separate adapters. A caller builds the query from the
 * two ids, serializeVariables writes them out, and the adapter from adapter() reads the response
 * into the nested Data classes. Data follows the selection tree: an optional event with a list of
 * participants, each holding incident lists, player ratings, an average rating and a resync
 * object.
 */
package app.graphql

import app.model.Badge
import app.model.EventInfo
import app.model.EventLineupIncident
import app.model.LineupUsedSubstitution
import app.model.Widget
import app.model.WidgetV2
import app.model.WidgetV3
import app.model.WidgetV4
import app.model.WidgetV5
import app.model.WidgetV6
import app.model.WidgetV7
import app.model.WidgetV8
import app.model.WidgetV9
import app.odds.FindEventByIdAdapter7
import app.odds.EventVariablesAdapter4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Both ids are typed Any here, while the document declares them as CodedId! and ProjectId!.
 * Because this is a data class, two queries built from equal ids compare equal.
 */
data class DetailLineupsUpdateQuery(
  val eventId: Any,
  val projectId: Any,
) : Query<DetailLineupsUpdateQuery.Data> {
  /**
   * rootFieldOf is called with the GraphQL root operation type name, Query, to build the compiled
   * root field.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  // Query document
  override fun document(): String = QUERY_DOCUMENT

  // Operation id
  override fun id(): String = "2c20e10a2d5abf233657eb10fc93373988c4feb76fe25d68c4c5c397d14c5474"

  // Operation name
  override fun name(): String = "DetailLineupsUpdateQuery"

  // Response adapter for the query data
  override fun adapter(): Adapter<Data> = FindEventByIdAdapter7.obj()

  // Writes the query variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Passes the whole query object, whose only properties are the two variables, and forwards
    // withDefaults unchanged.
    EventVariablesAdapter4.write(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * Root of the response; findEventById is nullable, so a response without an event leaves it null
   * instead of failing construction.
   */
  data class Data(
    val findEventById: FindEventById?,
  ) : Query.Data {
    /**
     * updateLineup is the alias the document gives eventParticipants, so this list has one entry
     * per participant; single entries may be null, the list itself may not.
     */
    data class FindEventById(
      val id: String,
      val updateLineup: List<UpdateLineup?>,
    ) {
      /**
       * One participant, filled from the EventParticipantsUpdateLineups fragment;
       * updateAverageRating and updateLineupFeedResyncObject are both requested with the projectId
       * variable.
       */
      data class UpdateLineup(
        val __typename: String,
        override val id: String,
        override val updateLineup: DetailLineupsUpdateQuery.Data.FindEventById.UpdateLineup.UpdateLineup?,
        override val updateAverageRating: String?,
        override val updateLineupFeedResyncObject: UpdateLineupFeedResyncObject?,
      ) : EventInfo {
        data class UpdateLineup(
          override val incidents: List<LineupIncident?>,
          override val removedIncidents: List<RemovedIncident?>,
          override val playerRating: List<PlayerRating?>?,
          override val usedSubstitutions: List<UsedSubstitution?>?,
          override val removedSubstitutions: List<RemovedSubstitution?>?,
        ) : EventInfo.EventTabs {
          /**
           * Each incident variant wraps an Incident holding id and playerId from
           * EventLineupIncidentData and pairs with its own Widget interface; only the two
           * substitution variants add a field of their own.
           */
          data class EventIncidentAssistanceIncident(
            val __typename: String,
            override val incident: Incident,
          ) : LineupIncident, EventLineupIncident, Widget {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : Widget.WidgetContent {
              /**
               * Empty companion object, so other code can attach extension members to the type.
               */
              companion object
            }
          }

          data class EventIncidentGoalIncident(
            val __typename: String,
            override val incident: Incident,
          ) : LineupIncident, EventLineupIncident, WidgetV3 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV3.WidgetV3Content {
              companion object
            }
          }

          data class EventIncidentOwnGoalIncident(
            val __typename: String,
            override val incident: Incident,
          ) : LineupIncident, EventLineupIncident, WidgetV4 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV4.WidgetV4Content {
              companion object
            }
          }

          data class EventIncidentRedCardIncident(
            val __typename: String,
            override val incident: Incident,
          ) : LineupIncident, EventLineupIncident, WidgetV5 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV5.WidgetV5Content {
              companion object
            }
          }

          data class EventIncidentYellowCardIncident(
            val __typename: String,
            override val incident: Incident,
          ) : LineupIncident, EventLineupIncident, WidgetV8 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV8.WidgetV8Content {
              companion object
            }
          }

          data class EventIncidentYellowRedCardIncident(
            val __typename: String,
            override val incident: Incident,
          ) : LineupIncident, EventLineupIncident, WidgetV9 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV9.WidgetV9Content {
              companion object
            }
          }

          /**
           * Matched by the last inline fragment in EventLineupIncident and shaped like the other
           * plain variants.
           */
          data class EventIncidentBehindIncident(
            val __typename: String,
            override val incident: Incident,
          ) : LineupIncident, EventLineupIncident, WidgetV2 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV2.WidgetV2Content {
              companion object
            }
          }

          /**
           * Adds the nullable playerOutId, which the document selects only on
           * EventIncidentSubstitutionIn; the matching out variant carries playerInId instead.
           */
          data class EventIncidentSubstitutionInIncident(
            val __typename: String,
            override val incident: Incident,
            val playerOutId: String?,
          ) : LineupIncident, EventLineupIncident, WidgetV6 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV6.WidgetV6Content {
              companion object
            }
          }

          data class EventIncidentSubstitutionOutIncident(
            val __typename: String,
            override val incident: Incident,
            val playerInId: String?,
          ) : LineupIncident, EventLineupIncident, WidgetV7 {
            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV7.WidgetV7Content {
              companion object
            }
          }

          // Common type of the entries in incidents
          interface LineupIncident : EventLineupIncident

          /**
           * Holds only __typename: an incident whose type matches none of the nine inline
           * fragments gets no other field selected.
           */
          data class OtherIncident(
            val __typename: String,
          ) : LineupIncident, EventLineupIncident

          /**
           * value is selected as a String, not a number, and is non-null, as are participantId and
           * isBest; only the list itself and its entries may be null.
           */
          data class PlayerRating(
            override val participantId: String,
            override val value: String,
            override val isBest: Boolean,
          ) : EventInfo.EventTabs.RatingEntry

          /**
           * Removed incidents select only EventLineupIncidentData, so they carry id and playerId
           * directly, with no variant class and no incident wrapper.
           */
          data class RemovedIncident(
            val __typename: String,
            override val id: String,
            override val playerId: String,
          ) : EventInfo.EventTabs.RemovedIncident {
            companion object
          }

          data class UsedSubstitution(
            val __typename: String,
            override val id: String?,
            override val playerId: String,
            override val playerOutId: String?,
            override val minute: String?,
          ) : EventInfo.EventTabs.UsedSubstitutionEntry, LineupUsedSubstitution {
            companion object
          }

          /**
           * Built from the same LineupUsedSubstitution fragment as UsedSubstitution, with
           * identical fields, but implements the removed-entry interface instead of the used-entry
           * one.
           */
          data class RemovedSubstitution(
            val __typename: String,
            override val id: String?,
            override val playerId: String,
            override val playerOutId: String?,
            override val minute: String?,
          ) : EventInfo.EventTabs.RemovedSubstitutionEntry, LineupUsedSubstitution {
            companion object
          }
        }

        /**
         * resync and hash are both nullable; the document selects them through the
         * FeedResyncObject fragment on UpdateFeedResyncObject.
         */
        data class UpdateLineupFeedResyncObject(
          val __typename: String,
          override val resync: Boolean?,
          override val hash: String?,
        ) : Badge, EventInfo.EventTabLabel {
          companion object
        }

        companion object
      }
    }
  }

  companion object {
    /**
     * Declared with a getter, so the string is rebuilt on each access; ${'$'} inserts a literal
     * dollar sign so Kotlin does not read $eventId or $projectId as templates. eventId is used
     * once, for findEventById, and projectId is passed as an argument in four places.
     */
    val QUERY_DOCUMENT: String
      get() =
        "query DetailLineupsUpdateQuery(${'$'}eventId: CodedId!, ${'$'}projectId: ProjectId!) { findEventById(id: ${'$'}eventId) { id updateLineup: eventParticipants { __typename ...EventParticipantsUpdateLineups } } }  fragment EventLineupIncidentData on EventLineupIncidentData { id playerId }  fragment EventLineupIncident on EventLineupIncident { __typename ... on EventIncidentGoal { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentOwnGoal { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentRedCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentYellowCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentYellowRedCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentAssistance { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentSubstitutionIn { incident { __typename ...EventLineupIncidentData } playerOutId } ... on EventIncidentSubstitutionOut { incident { __typename ...EventLineupIncidentData } playerInId } ... on EventIncidentBehind { incident { __typename ...EventLineupIncidentData } } }  fragment LineupUsedSubstitution on LineupUsedSubstitution { id @include(if: false) playerId playerOutId minute }  fragment FeedResyncObject on UpdateFeedResyncObject { resync hash }  fragment EventParticipantsUpdateLineups on EventParticipant { id updateLineup(allowHiddenIncidents: true, projectId: ${'$'}projectId) { incidents { __typename ...EventLineupIncident } removedIncidents { __typename ...EventLineupIncidentData } playerRating(projectId: ${'$'}projectId) { participantId value isBest } usedSubstitutions @include(if: false) { __typename ...LineupUsedSubstitution } removedSubstitutions @include(if: false) { __typename ...LineupUsedSubstitution } } updateAverageRating(projectId: ${'$'}projectId) updateLineupFeedResyncObject(projectId: ${'$'}projectId) { __typename ...FeedResyncObject } }"
  }
}
