/*
 * Describes one participant as a value that can be encoded with kotlinx.serialization and also
 * passed through Java serialization. Equality, hashing and the text form are written by hand and
 * all cover the same five properties, so equal instances always hash alike and can serve as set
 * elements or map keys.
 */
package eu.ralravik.multiplatform.libs.notificationssettings.data

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.serialization.Serializable

@Serializable
class NotificationParticipant(
    val id: String,
    val name: String,
    val image: MultiResolutionImage,
    val side: TeamSide,
    val isPlayer: Boolean
) : java.io.Serializable {
    /**
     * The empty companion object exists so that extension members can be declared on
     * NotificationParticipant.Companion elsewhere.
     */
    companion object;


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationParticipant) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (side != other.side) return false
        return isPlayer == other.isPlayer
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + isPlayer.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationParticipant(id=$id, name=$name, image=$image, side=$side, isPlayer=$isPlayer)"
    }
}
