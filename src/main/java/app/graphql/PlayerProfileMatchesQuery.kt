/*
 * Describes a GraphQL query for one player's paged basketball matches, selected by participant id
 * and project, and the typed tree its response is read into. The query object carries the three
 * variables and supplies the operation name, text and id. It hands variable writing and response
 * reading to the adapters in the odds package. Data holds a nullable player that is either the
 * basketball shape with matches or a bare fallback, and each event in matches is one of four
 * PlayerEvent classes, each with its own participant, state, type and winner classes implementing
 * the shared fragment interfaces.
 */
package app.graphql

import app.fragment.EventParticipantWinner
import app.fragment.ImageWithFallback
import app.fragment.PlayerEventParticipant
import app.fragment.PlayerEventParticipantState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide
import odds.FindPlayerByParticipantIdAdapter
import odds.PlayerProfileMatchesQueryVariablesAdapter

/**
 * The three variables are typed Any because DOCUMENT declares them as the custom scalars CodedId,
 * ProjectId and PageNum. How each becomes JSON is left to the variables adapter and the custom
 * scalar adapters passed in. As a data class, two queries with equal variable values are equal and
 * share a hash code.
 */
data class PlayerProfileMatchesQuery(
  val participantId: Any,
  val projectId: Any,
  val page: Any,
) : Query<PlayerProfileMatchesQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * Matches the operation name declared at the start of DOCUMENT, so renaming one without the
   * other makes the two disagree.
   */
  override fun name(): String = "PlayerProfileMatchesQuery"

  override fun document(): String = DOCUMENT

  /**
   * A fixed literal paired with DOCUMENT; it is not computed from the text here, so editing
   * DOCUMENT leaves this value as it is.
   */
  override fun id(): String =
      "a314db1eca9806c7b10c793b5130cd8ec770c8a9604c236d6282504ae6beee16"

  // Object adapter over the response adapter, built with its default arguments
  override fun adapter(): Adapter<Data> = FindPlayerByParticipantIdAdapter.obj()

  /**
   * Writes participantId, projectId and page for the request; withDefaultValues and the scalar
   * adapters are forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the whole query object, so the adapter reads the three variables straight from its
    // properties.
    PlayerProfileMatchesQueryVariablesAdapter.writeParticipantPage(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * findPlayerByParticipantId is null whenever the response holds null for that field, so callers
   * must handle a missing player before reaching matches.
   */
  data class Data(
    val findPlayerByParticipantId: FindPlayerByParticipantId?,
  ) : Query.Data {
    /**
     * Has no members because the query asks every type only for __typename and participantId, and
     * reaches matches only through the PlayerBasketball branch. Callers tell the two shapes apart
     * with a type check.
     */
    interface FindPlayerByParticipantId

    /**
     * Shape for a result outside the PlayerBasketball branch; it carries just the two fields
     * requested of every type and no matches.
     */
    data class OtherFindPlayerByParticipantId(
      val `__typename`: String,
      val participantId: String,
    ) : FindPlayerByParticipantId

    /**
     * Basketball shape; matches is non-null here, so a value of this class always brings its
     * events and stat types.
     */
    data class PlayerBasketballFindPlayerByParticipantId(
      val `__typename`: String,
      val participantId: String,
      val matches: Matches,
    ) : FindPlayerByParticipantId {
      /**
       * One page of results: DOCUMENT requests matches with the page variable, perPage 10 and the
       * six statsTypeIds it lists, and statsValueTypes returns id, label and sortKey for each stat
       * type.
       */
      data class Matches(
        val events: List<PlayerEvent>,
        val statsValueTypes: List<StatsValueType>,
      ) {
        /**
         * Only eventParticipants is common to every event. id, startTime and teamParticipantId
         * live on the three named branches, so OtherEvent has none of them.
         */
        interface PlayerEvent {
          val eventParticipants: List<EventParticipant>

          /**
           * Adds type on top of the shared PlayerEventParticipant fragment, so code written
           * against PlayerEvent can read each participant's side without knowing which event class
           * it came from.
           */
          interface EventParticipant : PlayerEventParticipant {
            val type: EventParticipantType

            interface EventParticipantType {
              val side: ParticipantSide?
            }
          }
        }

        /**
         * Event from the PlayerEventWithScratch branch; typeLabel is requested with the projectId
         * variable, and startTime is held as an Int.
         */
        data class PlayerEventWithScratchEvent(
          val `__typename`: String,
          override val eventParticipants: List<PlayerEvent.EventParticipant>,
          val id: String,
          val startTime: Int,
          val teamParticipantId: String,
          val typeLabel: String,
        ) : PlayerEvent {
          /**
           * Its fields match the participant classes of the other three events, but it is a
           * separate class. Two participants with equal values from different event classes are
           * therefore not equal under data class equality.
           */
          data class EventParticipant(
            val `__typename`: String,
            override val participants: List<Participant>,
            override val state: ParticipantState?,
            override val type: Type,
            override val winner: Winner?,
          ) : PlayerEventParticipant, PlayerEvent.EventParticipant {
            companion object {}

            /**
             * Wrapper whose participant property has the nested Participant type, the one that
             * implements PlayerEventParticipant.Participant.Participant as the override requires.
             */
            data class Participant(
              override val participant: Participant,
            ) : PlayerEventParticipant.Participant {
              /**
               * name is filled from threeCharName(projectId) through an alias in DOCUMENT, so it
               * holds that short name. images are limited to the two imageVariantId values listed
               * there.
               */
              data class Participant(
                override val id: String,
                override val name: String,
                override val images: List<Image>,
              ) : PlayerEventParticipant.Participant.Participant {
                /**
                 * path may be null while variantType and fallback are always present, so fallback
                 * is there even when path is absent.
                 */
                data class Image(
                  val `__typename`: String,
                  override val path: String?,
                  override val variantType: Int,
                  override val fallback: ImageFallback,
                ) : ImageWithFallback {
                  companion object
                }
              }
            }

            /**
             * result overrides the member of
             * PlayerEventParticipantState.EventParticipantStateBasic, so it can be read through
             * that fragment interface without naming this class.
             */
            data class EventParticipantStateBasicState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasic, PlayerEventParticipantState

            /**
             * Same result field as the basic state but reached through the
             * EventParticipantStateBasicWithIncidents interface; a check for one of these
             * interfaces does not match the other.
             */
            data class EventParticipantStateBasicWithIncidentsState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasicWithIncidents, PlayerEventParticipantState

            /**
             * Carries no result; the final round number and incident subtype id are both nullable
             * and come from the EventParticipantStateFinalResult branch.
             */
            data class EventParticipantStateFinalResultState(
              val `__typename`: String,
              val finalRoundNumber: Int?,
              val finalEventIncidentSubtypeId: Int?,
            ) : ParticipantState, PlayerEventParticipantState

            /**
             * result here is a plain property, not an override, so it is not reachable through
             * PlayerEventParticipantState.EventParticipantStateBasic like the other result-bearing states.
             */
            data class EventParticipantStateServeState(
              val `__typename`: String,
              val result: String?,
            ) : ParticipantState, PlayerEventParticipantState

            /**
             * Holds only __typename, the one field the state fragment asks of every state.
             */
            data class OtherState(
              val `__typename`: String,
            ) : ParticipantState, PlayerEventParticipantState

            /**
             * side is nullable, so a participant may have no side even though type itself is
             * always present.
             */
            data class Type(
              override val side: ParticipantSide?,
            ) : PlayerEvent.EventParticipant.EventParticipantType

            /**
             * winner is requested with projectId; winner and winnerFullTime may be null, while
             * advancedToNextRound is always set.
             */
            data class Winner(
              val `__typename`: String,
              override val winner: String?,
              override val winnerFullTime: String?,
              override val advancedToNextRound: Boolean,
            ) : EventParticipantWinner {
              companion object
            }

            /**
             * Narrows state to this event's own state classes while keeping them usable as
             * PlayerEventParticipantState; each of the five state classes above implements it.
             */
            interface ParticipantState : PlayerEventParticipantState
          }
        }

        /**
         * Event from the PlayerEventWithStatsUnavailable branch. reason is requested with
         * projectId, and the nested classes below repeat the scratch event's set field for field.
         */
        data class PlayerEventWithStatsUnavailableEvent(
          val `__typename`: String,
          override val eventParticipants: List<PlayerEvent.EventParticipant>,
          val id: String,
          val startTime: Int,
          val teamParticipantId: String,
          val reason: String,
        ) : PlayerEvent {
          /**
           * state and winner are nullable while participants and type are always present, and the
           * same holds in the other three event classes.
           */
          data class EventParticipant(
            val `__typename`: String,
            override val participants: List<Participant>,
            override val state: ParticipantState?,
            override val type: Type,
            override val winner: Winner?,
          ) : PlayerEventParticipant, PlayerEvent.EventParticipant {
            companion object {}

            data class Participant(
              override val participant: Participant,
            ) : PlayerEventParticipant.Participant {
              data class Participant(
                override val id: String,
                override val name: String,
                override val images: List<Image>,
              ) : PlayerEventParticipant.Participant.Participant {
                data class Image(
                  val `__typename`: String,
                  override val path: String?,
                  override val variantType: Int,
                  override val fallback: ImageFallback,
                ) : ImageWithFallback {
                  companion object
                }
              }
            }

            data class EventParticipantStateBasicState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasic, PlayerEventParticipantState

            data class EventParticipantStateBasicWithIncidentsState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasicWithIncidents, PlayerEventParticipantState

            data class EventParticipantStateFinalResultState(
              val `__typename`: String,
              val finalRoundNumber: Int?,
              val finalEventIncidentSubtypeId: Int?,
            ) : ParticipantState, PlayerEventParticipantState

            data class EventParticipantStateServeState(
              val `__typename`: String,
              val result: String?,
            ) : ParticipantState, PlayerEventParticipantState

            data class OtherState(
              val `__typename`: String,
            ) : ParticipantState, PlayerEventParticipantState

            data class Type(
              override val side: ParticipantSide?,
            ) : PlayerEvent.EventParticipant.EventParticipantType

            data class Winner(
              val `__typename`: String,
              override val winner: String?,
              override val winnerFullTime: String?,
              override val advancedToNextRound: Boolean,
            ) : EventParticipantWinner {
              companion object
            }

            interface ParticipantState : PlayerEventParticipantState
          }
        }

        /**
         * Event from the PlayerEventWithStats branch, the only one of the four carrying
         * playerStats.
         */
        data class PlayerEventWithStatsEvent(
          val `__typename`: String,
          override val eventParticipants: List<PlayerEvent.EventParticipant>,
          val id: String,
          val startTime: Int,
          val teamParticipantId: String,
          val playerStats: List<PlayerStat>,
        ) : PlayerEvent {
          /**
           * Participants here are again their own classes, so moving a participant from one event
           * kind to another means copying it field by field.
           */
          data class EventParticipant(
            val `__typename`: String,
            override val participants: List<Participant>,
            override val state: ParticipantState?,
            override val type: Type,
            override val winner: Winner?,
          ) : PlayerEventParticipant, PlayerEvent.EventParticipant {
            companion object {}

            data class Participant(
              override val participant: Participant,
            ) : PlayerEventParticipant.Participant {
              data class Participant(
                override val id: String,
                override val name: String,
                override val images: List<Image>,
              ) : PlayerEventParticipant.Participant.Participant {
                data class Image(
                  val `__typename`: String,
                  override val path: String?,
                  override val variantType: Int,
                  override val fallback: ImageFallback,
                ) : ImageWithFallback {
                  companion object
                }
              }
            }

            data class EventParticipantStateBasicState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasic, PlayerEventParticipantState

            data class EventParticipantStateBasicWithIncidentsState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasicWithIncidents, PlayerEventParticipantState

            data class EventParticipantStateFinalResultState(
              val `__typename`: String,
              val finalRoundNumber: Int?,
              val finalEventIncidentSubtypeId: Int?,
            ) : ParticipantState, PlayerEventParticipantState

            data class EventParticipantStateServeState(
              val `__typename`: String,
              val result: String?,
            ) : ParticipantState, PlayerEventParticipantState

            data class OtherState(
              val `__typename`: String,
            ) : ParticipantState, PlayerEventParticipantState

            data class Type(
              override val side: ParticipantSide?,
            ) : PlayerEvent.EventParticipant.EventParticipantType

            data class Winner(
              val `__typename`: String,
              override val winner: String?,
              override val winnerFullTime: String?,
              override val advancedToNextRound: Boolean,
            ) : EventParticipantWinner {
              companion object
            }

            interface ParticipantState : PlayerEventParticipantState
          }

          /**
           * One stat for the player in this event: value may be null, and sortValue is always
           * present as a String. Ordering by sortValue as it stands therefore compares text, not
           * numbers.
           */
          data class PlayerStat(
            val typeId: String,
            val value: String?,
            val sortValue: String,
          )
        }

        /**
         * Shape for an event outside the three named branches; it keeps only eventParticipants,
         * since the fragment asks nothing else of every event.
         */
        data class OtherEvent(
          val `__typename`: String,
          override val eventParticipants: List<PlayerEvent.EventParticipant>,
        ) : PlayerEvent {
          /**
           * Same participant fields as the other event kinds, which lets code reading through
           * PlayerEvent.EventParticipant handle OtherEvent alongside the rest.
           */
          data class EventParticipant(
            val `__typename`: String,
            override val participants: List<Participant>,
            override val state: ParticipantState?,
            override val type: Type,
            override val winner: Winner?,
          ) : PlayerEventParticipant, PlayerEvent.EventParticipant {
            companion object {}

            data class Participant(
              override val participant: Participant,
            ) : PlayerEventParticipant.Participant {
              data class Participant(
                override val id: String,
                override val name: String,
                override val images: List<Image>,
              ) : PlayerEventParticipant.Participant.Participant {
                data class Image(
                  val `__typename`: String,
                  override val path: String?,
                  override val variantType: Int,
                  override val fallback: ImageFallback,
                ) : ImageWithFallback {
                  companion object
                }
              }
            }

            data class EventParticipantStateBasicState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasic, PlayerEventParticipantState

            data class EventParticipantStateBasicWithIncidentsState(
              val `__typename`: String,
              override val result: String?,
            ) : ParticipantState, PlayerEventParticipantState.EventParticipantStateBasicWithIncidents, PlayerEventParticipantState

            data class EventParticipantStateFinalResultState(
              val `__typename`: String,
              val finalRoundNumber: Int?,
              val finalEventIncidentSubtypeId: Int?,
            ) : ParticipantState, PlayerEventParticipantState

            data class EventParticipantStateServeState(
              val `__typename`: String,
              val result: String?,
            ) : ParticipantState, PlayerEventParticipantState

            data class OtherState(
              val `__typename`: String,
            ) : ParticipantState, PlayerEventParticipantState

            data class Type(
              override val side: ParticipantSide?,
            ) : PlayerEvent.EventParticipant.EventParticipantType

            data class Winner(
              val `__typename`: String,
              override val winner: String?,
              override val winnerFullTime: String?,
              override val advancedToNextRound: Boolean,
            ) : EventParticipantWinner {
              companion object
            }

            /**
             * Same narrowing as in the other events, but bound to OtherEvent's state classes.
             */
            interface ParticipantState : PlayerEventParticipantState
          }
        }

        /**
         * label is requested with projectId; all three fields are plain strings, so sorting by
         * sortKey as it stands is text order.
         */
        data class StatsValueType(
          val id: String,
          val label: String,
          val sortKey: String,
        )
      }
    }
  }

  companion object {
    /**
     * The getter returns the same literal on every access. Each dollar sign is escaped so Kotlin
     * keeps the variable names as text instead of interpolating them. The text is the operation
     * followed by its five fragments, and projectId is reused inside them for threeCharName,
     * winner, label, reason and typeLabel.
     */
    public final val DOCUMENT: String
      get() = "query PlayerProfileMatchesQuery(\$participantId: CodedId!, \$projectId: ProjectId!, \$page: PageNum!) { findPlayerByParticipantId(participantId: \$participantId, projectId: \$projectId) { __typename participantId ... on PlayerBasketball { matches(page: \$page, perPage: 10, statsTypeIds: [\"minutes_played\",\"points\",\"total_rebounds\",\"assists\",\"rating\",\"calculated_rating_is_best\"]) { events { __typename ...PlayerEventBasketball } statsValueTypes { id label(projectId: \$projectId) sortKey } } } } }  fragment ImageWithFallback on Image { path variantType fallback }  fragment PlayerEventParticipantState on EventParticipantState { __typename ... on EventParticipantStateBasic { result } ... on EventParticipantStateBasicWithIncidents { result } ... on EventParticipantStateFinalResult { finalRoundNumber finalEventIncidentSubtypeId } ... on EventParticipantStateServe { result } }  fragment EventParticipantWinner on EventParticipantWinner { winner winnerFullTime advancedToNextRound }  fragment PlayerEventParticipant on EventParticipant { participants { participant { id name: threeCharName(projectId: \$projectId) images(imageVariantId: [15,87]) { __typename ...ImageWithFallback } } } state { __typename ...PlayerEventParticipantState } type { side } winner(projectId: \$projectId) { __typename ...EventParticipantWinner } }  fragment PlayerEventBasketball on PlayerEvent { __typename eventParticipants { __typename ...PlayerEventParticipant } ... on PlayerEventWithStats { id startTime teamParticipantId playerStats { typeId value sortValue } } ... on PlayerEventWithStatsUnavailable { id startTime teamParticipantId reason(projectId: \$projectId) } ... on PlayerEventWithScratch { id startTime teamParticipantId typeLabel(projectId: \$projectId) } }"
  }
}
