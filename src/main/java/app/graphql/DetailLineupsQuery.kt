/*
 * Models one GraphQL query that fetches an event's participants with their lineups and lineup
 * updates, plus the tournament template's switched-participants flag. DetailLineupsQuery holds the
 * two variables and hands itself to EventVariablesAdapter3 to write them, and its adapter() is
 * built on FindEventByIdAdapter6 to read the response into the nested Data classes. The response
 * tree runs Data, FindEventById, EventParticipant, then Lineup or UpdateLineup, and polymorphic
 * incidents are modelled as one class per inline fragment of the document. Many nested classes
 * expose their fields again under the names of shared app.model interfaces, which lets other code
 * read lineups and updates through those interfaces.
 */
package app.graphql

import app.model.Badge
import app.model.Displayable
import app.model.EventInfo
import app.model.MatchInfo
import app.model.Named
import app.model.Participant
import app.model.Widget
import app.model.WidgetV2
import app.model.WidgetV3
import app.model.WidgetV4
import app.model.WidgetV5
import app.model.WidgetV6
import app.model.WidgetV7
import app.model.WidgetV8
import app.model.WidgetV9
import app.odds.EventVariablesAdapter3
import app.odds.FindEventByIdAdapter6
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Both variables are typed Any because the document declares them as the custom scalars CodedId!
 * and ProjectId!, and serializeVariables forwards the CustomScalarAdapters it receives together
 * with them. Being a data class, two queries with equal variable values compare equal.
 */
data class DetailLineupsQuery(
    val eventId: Any,
    val projectId: Any,
) : Query<DetailLineupsQuery.Data> {
  /**
   * Returns the compiled root field for the type named Query, which matches the query operation
   * declared in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = rootFieldOf("Query")

  // Query document
  override fun document(): String = OPERATION_DOCUMENT

  // Operation name
  override fun name(): String = OPERATION_NAME

  // Persisted operation id
  override fun id(): String =
      "98d5e1162fe8042099e10aec2c57ef77f72b23b057fd2a7af004bf7bd0326574"

  // Response adapter wrapped as an object adapter
  override fun adapter(): Adapter<Data> = FindEventByIdAdapter6.obj()

  // Writes the query variables
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Passes the whole query instance, so EventVariablesAdapter3 reads eventId and projectId from
    // it. withDefaults and the scalar adapters go through unchanged.
    EventVariablesAdapter3.writeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * findEventById is nullable, so callers must handle a response without the event before reaching
   * participants or the tournament stage.
   */
  data class Data(
    val findEventById: FindEventById?,
  ) : Query.Data {
    /**
     * eventParticipants and tournamentStage are non-null. tournamentStage comes from the
     * TournamentStageSwitchedParticipants fragment spread on Event, and each participant merges
     * its inline selection with the EventParticipantsUpdateLineups fragment.
     */
    data class FindEventById(
      val __typename: String,
      val eventParticipants: List<EventParticipant>,
      val tournamentStage: TournamentStage,
    ) {
      /**
       * One participant of the event. type, name, averageRating and lineup come from the inline
       * selection, while updateLineup, updateAverageRating and updateLineupFeedResyncObject come
       * from the EventParticipantsUpdateLineups fragment. name holds the server's
       * nameWithoutCountry field under an alias, and every projectId-dependent field receives the
       * same query variable.
       */
      data class EventParticipant(
        val __typename: String,
        override val id: String,
        val type: Type,
        val name: String,
        val averageRating: String?,
        val lineup: Lineup,
        val subscriptionSubjects: SubscriptionSubjects?,
        override val updateLineup: UpdateLineup?,
        override val updateAverageRating: String?,
        override val updateLineupFeedResyncObject: UpdateLineupFeedResyncObject?,
      ) : EventInfo {
        /**
         * EventInfo.status reads updateAverageRating from the update fragment, not the
         * averageRating field above.
         */
        override val status: String?
          get() = updateAverageRating

        /**
         * EventInfo.eventName returns the participant id; the display text is in name.
         */
        override val eventName: String
          get() = id

        /**
         * details hands out the update block as EventInfo.EventTabs and is null whenever
         * updateLineup is null.
         */
        override val details: UpdateLineup?
          get() = updateLineup

        /**
         * tabs exposes the feed resync object through its EventInfo.EventTabLabel side.
         */
        override val tabs: UpdateLineupFeedResyncObject?
          get() = updateLineupFeedResyncObject

        /**
         * Lineup snapshot for the participant. Formation rows and groups carry only player id
         * strings; the player data itself sits in players. usedSubstitutions is non-null here,
         * unlike the list of the same name in UpdateLineup.
         */
        data class Lineup(
          val players: List<Player>,
          val formation: Formation?,
          val groups: List<Group>,
          val coaches: Coaches?,
          val usedSubstitutions: List<UsedSubstitution>,
        ) {
          /**
           * Filled from the GroupPlayer fragment and exposed as MatchInfo. id, listName and
           * fieldName are non-null while participantId, number and rating may be null; the list
           * fields are non-null but can be empty.
           */
          data class Player(
            val __typename: String,
            override val id: String,
            override val participantId: String?,
            override val listName: String,
            override val fieldName: String,
            override val number: String?,
            override val participantSuffixes: List<String>,
            override val images: List<Image>,
            override val teamLogo: List<TeamLogo>,
            override val incidents: List<Incident>,
            override val rating: Rating?,
          ) : MatchInfo {
            /**
             * Common supertype of the nine concrete incident variants and OtherIncident below. It
             * adds nothing beyond Displayable, so code must check the concrete class to reach
             * variant fields.
             */
            interface Incident : Displayable

            /**
             * Each variant pairs one inline fragment of EventLineupIncident with a class that
             * wraps a nested Incident holding id and playerId. Inside the variant the name
             * Incident means that nested class, which is why the supertype has to be spelled
             * Player.Incident. queryText returns the same nested object typed as the matching
             * widget content.
             */
            data class EventIncidentAssistanceIncident(
              val __typename: String,
              override val incident: Incident,
            ) : Player.Incident, Widget {
              override val queryText: Widget.WidgetContent
                get() = incident

              /**
               * Fields come from the EventLineupIncidentData fragment; both id and playerId are
               * non-null.
               */
              data class Incident(
                val __typename: String,
                override val id: String,
                override val playerId: String,
              ) : Widget.WidgetContent {
                companion object
              }
            }

            data class EventIncidentBehindIncident(
              val __typename: String,
              override val incident: Incident,
            ) : Player.Incident, WidgetV2 {
              override val queryText: WidgetV2.WidgetV2Content
                get() = incident

              data class Incident(
                val __typename: String,
                override val id: String,
                override val playerId: String,
              ) : WidgetV2.WidgetV2Content {
                companion object
              }
            }

            data class EventIncidentGoalIncident(
              val __typename: String,
              override val incident: Incident,
            ) : Player.Incident, WidgetV3 {
              override val queryText: WidgetV3.WidgetV3Content
                get() = incident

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
            ) : Player.Incident, WidgetV4 {
              override val queryText: WidgetV4.WidgetV4Content
                get() = incident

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
            ) : Player.Incident, WidgetV5 {
              override val queryText: WidgetV5.WidgetV5Content
                get() = incident

              data class Incident(
                val __typename: String,
                override val id: String,
                override val playerId: String,
              ) : WidgetV5.WidgetV5Content {
                companion object
              }
            }

            /**
             * One of only two variants with an extra field: it adds the nullable playerOutId
             * selected beside incident in the SubstitutionIn inline fragment.
             */
            data class EventIncidentSubstitutionInIncident(
              val __typename: String,
              override val incident: Incident,
              val playerOutId: String?,
            ) : Player.Incident, WidgetV6 {
              override val queryText: WidgetV6.WidgetV6Content
                get() = incident

              data class Incident(
                val __typename: String,
                override val id: String,
                override val playerId: String,
              ) : WidgetV6.WidgetV6Content {
                companion object
              }
            }

            /**
             * Mirrors the substitution-in variant but carries the nullable playerInId instead.
             */
            data class EventIncidentSubstitutionOutIncident(
              val __typename: String,
              override val incident: Incident,
              val playerInId: String?,
            ) : Player.Incident, WidgetV7 {
              override val queryText: WidgetV7.WidgetV7Content
                get() = incident

              data class Incident(
                val __typename: String,
                override val id: String,
                override val playerId: String,
              ) : WidgetV7.WidgetV7Content {
                companion object
              }
            }

            data class EventIncidentYellowCardIncident(
              val __typename: String,
              override val incident: Incident,
            ) : Player.Incident, WidgetV8 {
              override val queryText: WidgetV8.WidgetV8Content
                get() = incident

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
            ) : Player.Incident, WidgetV9 {
              override val queryText: WidgetV9.WidgetV9Content
                get() = incident

              data class Incident(
                val __typename: String,
                override val id: String,
                override val playerId: String,
              ) : WidgetV9.WidgetV9Content {
                companion object
              }
            }

            /**
             * Holds only __typename, the one field the document selects for an incident outside
             * the nine inline fragments, so no id or playerId is available for it.
             */
            data class OtherIncident(
              val __typename: String,
            ) : Incident

            /**
             * Rating from rating(projectId), exposed as MatchInfo.MatchStatus. value is a String,
             * not a number, and isBest is a non-null flag.
             */
            data class Rating(
              override val value: String,
              override val isBest: Boolean,
            ) : MatchInfo.MatchStatus

            /**
             * Built from the Image fragment for the images list. Participant reads queryText as
             * variantType, name2 as path and side as fallback; path is nullable, so an image may
             * offer only its ImageFallback.
             */
            data class Image(
              val __typename: String,
              val path: String?,
              val variantType: Int,
              val fallback: ImageFallback,
            ) : Participant {
              override val queryText: Int
                get() = variantType

              override val name2: String?
                get() = path

              override val side: ImageFallback
                get() = fallback

              companion object
            }

            /**
             * Same shape and Participant mapping as Image, but a distinct type for the teamLogo
             * list, which the document requests with a longer imageVariantId list than images.
             */
            data class TeamLogo(
              val __typename: String,
              val path: String?,
              val variantType: Int,
              val fallback: ImageFallback,
            ) : Participant {
              override val queryText: Int
                get() = variantType

              override val name2: String?
                get() = path

              override val side: ImageFallback
                get() = fallback

              companion object
            }

            companion object
          }

          /**
           * Formation as lines of rows of player ids. name is nullable, and lines arrive in
           * response order; sortKey is carried on each line, but this type does not sort by it.
           */
          data class Formation(
            val name: String?,
            val lines: List<Line>,
          ) {
            /**
             * Each line has a non-null name and sortKey, and each Row is a list of player ids.
             */
            data class Line(
              val name: String,
              val rows: List<Row>,
              val sortKey: Int,
            ) {
              data class Row(
                val playerIds: List<String>,
              )
            }
          }

          /**
           * Named group of player ids with its own sortKey, kept separately from the formation.
           */
          data class Group(
            val name: String,
            val playerIds: List<String>,
            val sortKey: Int,
          )

          /**
           * Coaches block. The players list itself is nullable, which is distinct from it being
           * empty, so both cases need handling.
           */
          data class Coaches(
            val name: String,
            val players: List<Player>?,
          ) {
            /**
             * Separate from Lineup.Player: the Coach fragment selects only participantId, listName
             * and teamLogo, so there is no id, number, incidents or rating. Its TeamLogo is again
             * its own class with the Image mapping onto Participant.
             */
            data class Player(
              val __typename: String,
              val participantId: String?,
              val listName: String,
              val teamLogo: List<TeamLogo>,
            ) {
              data class TeamLogo(
                val __typename: String,
                val path: String?,
                val variantType: Int,
                val fallback: ImageFallback,
              ) : Participant {
                override val queryText: Int
                  get() = variantType

                override val name2: String?
                  get() = path

                override val side: ImageFallback
                  get() = fallback

                companion object
              }

              companion object
            }
          }

          data class UsedSubstitution(
            val __typename: String,
            val id: String?,
            override val playerId: String,
            val playerOutId: String?,
            override val minute: String?,
          ) : Named, EventInfo.EventTabs.UsedSubstitutionFields {
            override val current2: String?
              get() = id

            override val ascFavoriteIcon: String?
              get() = playerOutId

            companion object
          }
        }

        data class SubscriptionSubjects(
          val updateLineupSubscriptionSubjects: List<String>,
        )

        /**
         * side is a nullable ParticipantSide, so a participant may arrive without a side.
         */
        data class Type(
          val side: ParticipantSide?,
        )

        data class UpdateLineup(
          override val incidents: List<Incident>,
          override val removedIncidents: List<RemovedIncident>,
          override val playerRating: List<PlayerRating>?,
          override val usedSubstitutions: List<UsedSubstitution>?,
          override val removedSubstitutions: List<RemovedSubstitution>?,
        ) : EventInfo.EventTabs {
          /**
           * Same fields and interface mapping as Lineup.UsedSubstitution, but a separate class, so
           * values of the two are not interchangeable by type.
           */
          data class UsedSubstitution(
            val __typename: String,
            val id: String?,
            override val playerId: String,
            val playerOutId: String?,
            override val minute: String?,
          ) : Named, EventInfo.EventTabs.UsedSubstitutionFields {
            override val current2: String?
              get() = id

            override val ascFavoriteIcon: String?
              get() = playerOutId

            companion object
          }

          /**
           * Shaped like UsedSubstitution but implementing RemovedSubstitutionFields. current2 and
           * ascFavoriteIcon again map to id and playerOutId.
           */
          data class RemovedSubstitution(
            val __typename: String,
            val id: String?,
            override val playerId: String,
            val playerOutId: String?,
            override val minute: String?,
          ) : Named, EventInfo.EventTabs.RemovedSubstitutionFields {
            override val current2: String?
              get() = id

            override val ascFavoriteIcon: String?
              get() = playerOutId

            companion object
          }

          /**
           * Carries only id and playerId from EventLineupIncidentData and no variant type, so any
           * matching against earlier incidents has only those two ids to go on.
           */
          data class RemovedIncident(
            val __typename: String,
            override val id: String,
            override val playerId: String,
          ) : EventInfo.EventTabs.RemovedIncidentFields {
            companion object
          }

          /**
           * Rating keyed by participantId rather than attached to a player object. value stays a
           * String, as in Player.Rating.
           */
          data class PlayerRating(
            override val participantId: String,
            override val value: String,
            override val isBest: Boolean,
          ) : EventInfo.EventTabs.PlayerRatingFields

          /**
           * Parallel hierarchy to Player.Incident: the same nine variants and OtherIncident are
           * redeclared below under UpdateLineup, so the two sides are different Kotlin types even
           * for the same __typename.
           */
          interface Incident : Displayable

          /**
           * Follows the Player variant pattern: the nested Incident shadows UpdateLineup.Incident,
           * and queryText returns it as widget content.
           */
          data class EventIncidentAssistanceIncident(
            val __typename: String,
            override val incident: Incident,
          ) : UpdateLineup.Incident, Widget {
            override val queryText: Widget.WidgetContent
              get() = incident

            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : Widget.WidgetContent {
              companion object
            }
          }

          data class EventIncidentBehindIncident(
            val __typename: String,
            override val incident: Incident,
          ) : UpdateLineup.Incident, WidgetV2 {
            override val queryText: WidgetV2.WidgetV2Content
              get() = incident

            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV2.WidgetV2Content {
              companion object
            }
          }

          data class EventIncidentGoalIncident(
            val __typename: String,
            override val incident: Incident,
          ) : UpdateLineup.Incident, WidgetV3 {
            override val queryText: WidgetV3.WidgetV3Content
              get() = incident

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
          ) : UpdateLineup.Incident, WidgetV4 {
            override val queryText: WidgetV4.WidgetV4Content
              get() = incident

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
          ) : UpdateLineup.Incident, WidgetV5 {
            override val queryText: WidgetV5.WidgetV5Content
              get() = incident

            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV5.WidgetV5Content {
              companion object
            }
          }

          /**
           * Carries playerOutId beside the wrapped incident, as its Player counterpart does.
           */
          data class EventIncidentSubstitutionInIncident(
            val __typename: String,
            override val incident: Incident,
            val playerOutId: String?,
          ) : UpdateLineup.Incident, WidgetV6 {
            override val queryText: WidgetV6.WidgetV6Content
              get() = incident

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
          ) : UpdateLineup.Incident, WidgetV7 {
            override val queryText: WidgetV7.WidgetV7Content
              get() = incident

            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV7.WidgetV7Content {
              companion object
            }
          }

          data class EventIncidentYellowCardIncident(
            val __typename: String,
            override val incident: Incident,
          ) : UpdateLineup.Incident, WidgetV8 {
            override val queryText: WidgetV8.WidgetV8Content
              get() = incident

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
          ) : UpdateLineup.Incident, WidgetV9 {
            override val queryText: WidgetV9.WidgetV9Content
              get() = incident

            data class Incident(
              val __typename: String,
              override val id: String,
              override val playerId: String,
            ) : WidgetV9.WidgetV9Content {
              companion object
            }
          }

          /**
           * Holds only __typename for incidents outside the nine inline fragments.
           */
          data class OtherIncident(
            val __typename: String,
          ) : Incident
        }

        /**
         * Built from the FeedResyncObject fragment and exposed both as Badge and as
         * EventInfo.EventTabLabel. queryText1 returns hash; both resync and hash are nullable.
         */
        data class UpdateLineupFeedResyncObject(
          val __typename: String,
          override val resync: Boolean?,
          override val hash: String?,
        ) : Badge, EventInfo.EventTabLabel {
          override val queryText1: String?
            get() = hash

          /**
           * Returns resync as is, so a missing value yields null rather than false.
           */
          override fun isVisible(): Boolean? =
            resync

          companion object
        }

        companion object
      }

      /**
       * Chain down to the tournament template; every level is non-null except the final flag.
       */
      data class TournamentStage(
        val tournament: Tournament,
      ) {
        data class Tournament(
          val tournamentTemplate: TournamentTemplate,
        ) {
          /**
           * switchedParticipants is nullable, so null is a third state next to true and false.
           */
          data class TournamentTemplate(
            val switchedParticipants: Boolean?,
          )
        }
      }

      companion object
    }
  }

  companion object {
    /**
     * Must stay equal to the operation name inside OPERATION_DOCUMENT, which also declares it as
     * DetailLineupsQuery.
     */
    const val OPERATION_NAME: String = "DetailLineupsQuery"

    /**
     * Full query text with all its fragments in one string; each dollar sign is escaped so Kotlin
     * does not read it as a string template. The getter returns the same literal on every access.
     * A change to a selection here needs matching changes to the data classes above and to the
     * response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query DetailLineupsQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { findEventById(id: \$eventId) { __typename eventParticipants { __typename id type { side } name: nameWithoutCountry(projectId: \$projectId) averageRating(projectId: \$projectId) lineup(projectId: \$projectId) { players { __typename ...GroupPlayer } formation { name(projectId: \$projectId) lines { name(projectId: \$projectId) rows { playerIds } sortKey } } groups { name(projectId: \$projectId) playerIds sortKey } coaches(projectId: \$projectId) { name(projectId: \$projectId) players { __typename ...Coach } } usedSubstitutions(projectId: \$projectId) { __typename ...LineupUsedSubstitution } } subscriptionSubjects @include(if: false) { updateLineupSubscriptionSubjects(projectId: \$projectId) } ...EventParticipantsUpdateLineups } ...TournamentStageSwitchedParticipants } }  fragment Image on Image { path variantType fallback }  fragment EventLineupIncidentData on EventLineupIncidentData { id playerId }  fragment EventLineupIncident on EventLineupIncident { __typename ... on EventIncidentGoal { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentOwnGoal { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentRedCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentYellowCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentYellowRedCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentAssistance { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentSubstitutionIn { incident { __typename ...EventLineupIncidentData } playerOutId } ... on EventIncidentSubstitutionOut { incident { __typename ...EventLineupIncidentData } playerInId } ... on EventIncidentBehind { incident { __typename ...EventLineupIncidentData } } }  fragment GroupPlayer on LineupPlayer { id participantId listName(projectId: \$projectId) fieldName(projectId: \$projectId) number participantSuffixes(projectId: \$projectId) images(imageVariantId: [15,24]) { __typename ...Image } teamLogo(imageVariantId: [15,24,87,88]) { __typename ...Image } incidents(allowHidden: true, projectId: \$projectId) { __typename ...EventLineupIncident } rating(projectId: \$projectId) { value isBest } }  fragment Coach on LineupPlayer { participantId listName(projectId: \$projectId) teamLogo(imageVariantId: [15,24]) { __typename ...Image } }  fragment LineupUsedSubstitution on LineupUsedSubstitution { id @include(if: false) playerId playerOutId minute }  fragment FeedResyncObject on UpdateFeedResyncObject { resync hash }  fragment EventParticipantsUpdateLineups on EventParticipant { id updateLineup(allowHiddenIncidents: true, projectId: \$projectId) { incidents { __typename ...EventLineupIncident } removedIncidents { __typename ...EventLineupIncidentData } playerRating(projectId: \$projectId) { participantId value isBest } usedSubstitutions @include(if: false) { __typename ...LineupUsedSubstitution } removedSubstitutions @include(if: false) { __typename ...LineupUsedSubstitution } } updateAverageRating(projectId: \$projectId) updateLineupFeedResyncObject(projectId: \$projectId) { __typename ...FeedResyncObject } }  fragment TournamentStageSwitchedParticipants on Event { tournamentStage { tournament { tournamentTemplate { switchedParticipants(projectId: \$projectId) } } } }"
  }
}
