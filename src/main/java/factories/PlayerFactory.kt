/*
 * Creates squad players by handing every field to SquadPlayerModel; position and country code may
 * be null.
 */
package factories

import squad.SquadPlayer
import squad.SquadPlayerModel

class PlayerFactory() : SquadPlayerFactory {
    /**
     * The arguments are passed by position, so their order must match SquadPlayerModel's
     * parameters.
     */
    override fun create(
        id: String,
        shirtNumber: Int,
        name: String,
        position: String?,
        ranking: Int,
        age: Int,
        photoName: String,
        countryCode: String?
    )
            : SquadPlayer = SquadPlayerModel(
        id,
        shirtNumber,
        name,
        position,
        ranking,
        age,
        photoName,
        countryCode
    )
}
