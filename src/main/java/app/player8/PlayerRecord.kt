/*
 * Immutable player tied to a sport, built directly or copied from a stored PlayerEntity. Two
 * records are equal exactly when both id and sportId match, and hashCode combines the same two
 * fields.
 */
package app.player8

import app.domain.Player
import app.player3.PlayerEntity

class PlayerRecord(
    override val id: String,
    val sportId: Int,
) : Player {

    constructor(playerEntity: PlayerEntity) : this(
        id = playerEntity.id,
        sportId = playerEntity.sportId,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerRecord) return false

        if (id != other.id) return false
        if (sportId != other.sportId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sportId.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyPlayerEntity(id=$id, sportId=$sportId)"
    }
}
