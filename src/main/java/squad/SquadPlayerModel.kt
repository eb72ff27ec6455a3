package squad

class SquadPlayerModel(
    val id: String,
    val shirtNumber: Int,
    private val name: String,
    positionOrNull: String?,
    val ranking: Int,
    val age: Int,
    val photoName: String,
    val country: String?
) : SquadPlayer {
    /**
     * Null positions become an empty string, so position is never null.
     */
    val position: String = positionOrNull ?: ""

    // SquadPlayer's getters, each of the same type, in the order both declare them.
    override fun getAwayScore() = shirtNumber
    override fun getShortName() = id
    override fun getHomeScore() = ranking
    override fun getVenue() = position
    override fun getHomeName() = photoName
    override fun getMinute() = age
    override fun getName() = name
    override fun getStatus() = country
}
