package app.model

/**
 * The fields of the GraphQL fragment GroupPlayer on LineupPlayer: one player of a lineup with his
 * names, shirt number, suffixes, photos, team logos, incidents and rating. Of the Java interface's
 * names, status, players, scores and events (the names the lineups mapper reads) are kept as views.
 */
interface MatchInfo {
    val id: String
    val participantId: String?
    val listName: String
    val fieldName: String
    val number: String?
    val participantSuffixes: List<String>
    val images: List<Participant>
    val teamLogo: List<Participant>
    val incidents: List<Displayable>
    val rating: MatchStatus?

    val status: MatchStatus?
        get() = rating

    val players: List<Participant>
        get() = images

    val scores: List<Participant>
        get() = teamLogo

    val events: List<Displayable>
        get() = incidents

    /**
     * The player's rating: the value as sent and whether it is the best of the match.
     */
    interface MatchStatus {
        val value: String
        val isBest: Boolean
    }
}
