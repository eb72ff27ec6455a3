/*
 * Describes the DetailRenlaLioQuery GraphQL operation for Apollo: its query text, operation id and
 * name, how its two variables are written, and which adapter reads the response into the nested
 * Data classes. A caller builds it from an event id and a project id. Apollo calls
 * serializeVariables when sending and adapter() when reading. The result holds, for each
 * participant, its side, the two lists of absent players and its update subjects, plus the
 * tournament template's switchedParticipants flag.
 */
package app.graphql

import app.odds.EventProjectVariablesAdapter
import app.odds.FindEventByIdAdapter9
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ImageFallback
import dtoenums.ParticipantSide

/**
 * Missing and doubtful players of both participants of one event, with the subjects to subscribe
 * to for their updates. eventId and projectId are sent through EventProjectVariablesAdapter; the
 * response is read by FindEventByIdAdapter9.
 */
data class DetailRenlaLioQuery(
  val eventId: Any,
  val projectId: Any,
) : Query<DetailRenlaLioQuery.Data> {

  override fun rootField(): CompiledField = rootFieldOf("Query")

  /**
   * A fixed string that identifies the operation apart from its document text; it is returned as
   * is and not computed at run time.
   */
  override fun id(): String = "d1ca87cfd0f16c43a27dfffce1c83828a91972be1bb8a09d8e7a662cdc6bbe3f"

  override fun document(): String = DOCUMENT

  override fun name(): String = "DetailRenlaLioQuery"

  /**
   * EventProjectVariablesAdapter writes both variables from this instance. They are typed Any
   * because the document declares them with the custom scalars CodedId! and ProjectId!, and both
   * must be non-null.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = EventProjectVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps FindEventByIdAdapter9 so that Data is read from and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = FindEventByIdAdapter9.obj()

  /**
   * Null findEventById means the server knows no event with this id.
   */
  data class Data(
    val findEventById: FindEventById?,
  ) : Query.Data {

    data class FindEventById(
      val typename: String,
      val eventParticipants: List<EventParticipant>,
      val tournamentStage: TournamentStage,
    ) {

      /**
       * One entry per event participant. type.side tells which side the participant is on and may
       * be null.
       */
      data class EventParticipant(
        val type: Type2,
        val lineup: Lineup,
        val subscriptionSubjects: SubscriptionSubjects,
      ) {
        data class Type2(
          val side: ParticipantSide?,
        )

        /**
         * renlaLio lists the players who will miss the event, unsureRenlaLio those whose
         * presence is doubtful; both have the same shape.
         */
        data class Lineup(
          val renlaLio: List<MissingPlayer>,
          val unsureRenlaLio: List<UnsureMissingPlayer>,
        ) {
          /**
           * MissingPlayer and UnsureMissingPlayer are both filled from the RenlaLioPlayer
           * fragment. listName is requested for this projectId, and teamLogo is the document's
           * alias for images requested with imageVariantId [15].
           */
          data class MissingPlayer(
            val typename: String,
            val reason: String,
            val player: Player,
          ) {
            data class Player(
              val participantId: String?,
              val listName: String,
              val teamLogo: List<TeamLogo>,
            ) {
              data class TeamLogo(
                val typename: String,
                val path: String?,
                val variantType: Int,
                val fallback: ImageFallback,
              )
            }
          }

          data class UnsureMissingPlayer(
            val typename: String,
            val reason: String,
            val player: Player,
          ) {
            data class Player(
              val participantId: String?,
              val listName: String,
              val teamLogo: List<TeamLogo>,
            ) {
              data class TeamLogo(
                val typename: String,
                val path: String?,
                val variantType: Int,
                val fallback: ImageFallback,
              )
            }
          }
        }

        /**
         * The subjects this participant's missing-player updates are published on; this is the
         * only field selected under subscriptionSubjects.
         */
        data class SubscriptionSubjects(
          val updateRenlaLioSubscriptionSubjects: List<String>,
        )
      }

      data class TournamentStage(
        val tournament: Tournament,
      ) {
        data class Tournament(
          val tournamentTemplate: TournamentTemplate,
        ) {
          /**
           * switchedParticipants tells whether home and away are shown the other way round; it
           * may be absent.
           */
          data class TournamentTemplate(
            val switchedParticipants: Boolean?,
          )
        }
      }
    }
  }

  companion object {
    /**
     * The whole query text with both fragments it uses. The escaped dollar signs keep the variable
     * names literal inside the Kotlin string.
     */
    val DOCUMENT: String
      get() = "query DetailRenlaLioQuery(\$eventId: CodedId!, \$projectId: ProjectId!) { findEventById(id: \$eventId) { __typename eventParticipants { type { side } lineup { renlaLio { __typename ...RenlaLioPlayer } unsureRenlaLio { __typename ...RenlaLioPlayer } } subscriptionSubjects { updateRenlaLioSubscriptionSubjects } } tournamentStage { tournament { tournamentTemplate { switchedParticipants(projectId: \$projectId) } } } } }  fragment Image on Image { path variantType fallback }  fragment RenlaLioPlayer on LineupMissingPlayer { reason player { participantId listName(projectId: \$projectId) teamLogo: images(imageVariantId: [15]) { __typename ...Image } } }"
  }
}
