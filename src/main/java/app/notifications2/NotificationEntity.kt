/*
 * Models what a user can subscribe to for notifications: games, teams and players, each identified
 * by an entity id and a sport id. Each subclass writes its own equals, hashCode and toString. Two
 * instances are equal only when the class, id, sport and that subclass's extra payload all match.
 * The payload is part of equality, so the same id with different participants or player data
 * counts as a different value.
 */
package app.notifications2

import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant

sealed class NotificationEntity(open val entityId: String, open val sportId: Int) {

    /**
     * participantIds defaults to empty, so a game built without participants is not equal to the
     * same game built with them.
     */
    class GameEntity(override val entityId: String, override val sportId: Int, val participantIds: List<String> = emptyList()) : NotificationEntity(entityId, sportId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameEntity) return false

            if (entityId != other.entityId) return false
            if (sportId != other.sportId) return false
            if (participantIds != other.participantIds) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entityId.hashCode()
            result = 31 * result + sportId.hashCode()
            // This uses List.hashCode, so order matters: the lists [a, b] and [b, a] make two
            // games unequal.
            result = 31 * result + participantIds.hashCode()
            return result
        }
        override fun toString(): String {
            // The label prints MyGames rather than the class name, and log output shows that
            // prefix.
            return "MyGames(entityId=$entityId, sportId=$sportId, participantIds=$participantIds)"
        }

    }

    /**
     * participant is nullable and optional; two teams with null participants and matching id and
     * sport are equal.
     */
    class TeamEntity(override val entityId: String, override val sportId: Int, val participant: NotificationParticipant? = null) : NotificationEntity(entityId, sportId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TeamEntity) return false

            if (entityId != other.entityId) return false
            if (sportId != other.sportId) return false
            if (participant != other.participant) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entityId.hashCode()
            result = 31 * result + sportId.hashCode()
            // A null participant adds 0, which keeps hashCode consistent with equals when both
            // sides are null.
            result = 31 * result + (participant?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String {
            return "MyTeams(entityId=$entityId, sportId=$sportId, participant=$participant)"
        }

    }

    /**
     * The player payload follows the same null rules as TeamEntity's participant, in both equals
     * and hashCode.
     */
    class PlayerEntity(override val entityId: String, override val sportId: Int, val player: NotificationPlayer? = null) : NotificationEntity(entityId, sportId) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlayerEntity) return false

            if (entityId != other.entityId) return false
            if (sportId != other.sportId) return false
            if (player != other.player) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entityId.hashCode()
            result = 31 * result + sportId.hashCode()
            result = 31 * result + (player?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String {
            return "MyPlayers(entityId=$entityId, sportId=$sportId, player=$player)"
        }

    }
}
