package factories

import squad.SquadPlayer

/**
 * Makes one player of a squad group from its fields.
 */
interface SquadPlayerFactory {
    fun create(
        id: String,
        shirtNumber: Int,
        name: String,
        position: String?,
        ranking: Int,
        age: Int,
        photoName: String,
        countryCode: String?
    ): SquadPlayer
}
