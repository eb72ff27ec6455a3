/*
 * Squad group whose title is the label and whose players are a copy of the given list.
 */
package squad

class SquadGroupModel(
    val label: String,
    players: List<SquadPlayer>
) : SquadGroup {
    val players: List<SquadPlayer> = ArrayList(players)

    override fun getTitle(): String = label

    override fun getItems(): List<SquadPlayer> = players
}
