package app.config

/**
 * The player statistics screens: the sport they open on and the statistics group they show first.
 */
interface StatsConfig {
    val sportId: Int

    fun sportId(): Int = sportId

    fun statGroupIndex(): Int
}
