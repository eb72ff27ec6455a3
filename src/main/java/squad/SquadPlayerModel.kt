package squad

class SquadPlayerModel(
    override val id: String,
    override val shirtNumber: Int,
    override val name: String,
    positionOrNull: String?,
    override val ranking: Int,
    override val age: Int,
    override val photoName: String,
    override val country: String?
) : SquadPlayer {
    /**
     * Null positions become an empty string, so position is never null.
     */
    override val position: String = positionOrNull ?: ""
}
