package leagueconfig

/**
 * The texts of the league list: the section names of the tours and the name of the row that opens
 * all matches.
 */
interface LeagueConfigurationProvider {
    val atpName: String
    val itfName: String
    val challengerName: String
    val unknownName: String

    fun getAllMatchesName(): String
}
