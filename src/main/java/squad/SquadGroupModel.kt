package squad

class SquadGroupModel(
    override val label: String,
    players: List<SquadPlayer>
) : SquadGroup {
    /**
     * Copied so later changes to the caller's list do not show here.
     */
    override val players: List<SquadPlayer> = ArrayList(players)
}
