/*
 * Holds a lineup snapshot for two event participants and exposes it through the Snapshot interface
 * by mapping its own fields onto that interface's members. Each participant keeps its players in a
 * map keyed by string, while formations and groups list player ids rather than Player objects.
 * Player incidents are typed through the sealed Event hierarchy, each case carrying only an event
 * id and a player id.
 */
package app.lineups

import app.datastream.Snapshot
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class LineupsModel(
        val firstParticipant: EventParticipant,
        val secondParticipant: EventParticipant,
        override val timestamp: Long,
        val isUpdated: Boolean = false,
        val eTag: String?,
        val shouldUpdate: Boolean = true,
        val pushSubscriptionSubjects: List<String> = emptyList()
) : Snapshot {

    /**
     * Freshness comes straight from shouldUpdate, so a model built without that argument counts as
     * fresh.
     */
    override val isFresh = shouldUpdate

    /**
     * isStale mirrors isUpdated, which defaults to false.
     */
    override val isStale = isUpdated

    /**
     * The key is the nullable eTag, so a model without an eTag has a null key.
     */
    override val key = eTag

    /**
     * Exposes the push subscription subjects, empty by default.
     */
    override val items = pushSubscriptionSubjects

    data class EventParticipant(
            val id: String,
            val name: String,
            val averageRating: String?,
            val players: Map<String, Player>,
            val formations: List<Formation>,
            val groups: List<Group>,
            val coaches: Coaches?,
            val usedSubstitutions: List<UsedSubstitution>
    )

    /**
     * Being sealed, a when over Event can cover all eight cases below exhaustively.
     */
    sealed class Event(open val id: String, open val playerId: String) {
        data class Goal(override val id: String, override val playerId: String): Event(id, playerId)
        data class OwnGoal(override val id: String, override val playerId: String): Event(id, playerId)
        data class YellowCard(override val id: String, override val playerId: String): Event(id, playerId)
        data class RedCard(override val id: String, override val playerId: String): Event(id, playerId)
        data class YellowRedCard(override val id: String, override val playerId: String): Event(id, playerId)
        data class Assistance(override val id: String, override val playerId: String): Event(id, playerId)
        data class Substitution(override val id: String, override val playerId: String): Event(id, playerId)
        data class Behind(override val id: String, override val playerId: String): Event(id, playerId)
    }

    data class Player(
            val id: String,
            val participantId: String?,
            val listName: String,
            val fieldName: String,
            val number: String,
            val image: ImageSource,
            val teamLogo: ImageSource,
            val participantSuffixes: String?,
            val incidents: List<Event>,
            val rating: Rating?
    )

    data class Rating(
        val value: String,
        val isBest: Boolean
    )

    /**
     * playerOutId and minute are nullable, so a substitution may lack the outgoing player or its
     * time.
     */
    data class UsedSubstitution(
        val id: String?,
        val playerId: String,
        val playerOutId: String?,
        val minute: String?
    )

    data class Group(
        val name: String,
        val playersIds: List<String>,
        val sortKey: Int
    )

    /**
     * Each inner list of rowsOfPlayersIds is one row of player ids.
     */
    data class Formation(
        val name: String,
        val rowsOfPlayersIds: List<List<String>>,
        val sortKey: Int
    )

    /**
     * Coaches reuse the Player type for their list of people.
     */
    data class Coaches(
            val name: String,
            val players: List<Player>
    )

}
