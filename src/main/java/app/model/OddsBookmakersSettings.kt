package app.model

/**
 * The fields of the GraphQL fragment OddsBookmakersSettings on ProjectBookmakerGroup: how the
 * bookmakers of a project are shown next to odds, and which bookmakers those are.
 */
interface OddsBookmakersSettings {
    val clickable: Int
    val clickableBookmakerLogoInSummary: Int?
    val showBookmakerLogoInSummary: Int?
    val bookmakers: List<Bookmakers>?
    val showAllBookmakers: Boolean

    interface Bookmakers {
        val bookmaker: Bookmaker

        interface Bookmaker {
            val id: Int
            val name: String
            val bonusBackgroundColor: String
            val bonusTextColor: String
        }
    }
}
