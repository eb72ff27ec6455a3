package app.config

/**
 * The sports the app offers, and the ones whose screens show standings.
 */
interface SportsConfig {
    val sportIds: List<Int>

    val enabledSportIds: List<Int>

    fun standings(): Standings

    interface Standings {
        fun forSport(sportId: Int): Boolean
    }
}
