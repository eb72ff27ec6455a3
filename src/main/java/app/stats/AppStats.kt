package app.stats

/**
 * App-wide usage figures kept for the lifetime of the process; the stores update them after each
 * save (SolnoBexStore records how many favourite leagues the user has, MyTeamsStorage how many
 * favourite teams).
 */
class AppStats {

    /** Number of favourite leagues over all sports, as counted after the last save. */
    @Volatile
    var solnoBexCount: Int = 0

    /** Number of favourite teams, as counted after the last save (MyTeamsStorage). */
    @Volatile
    var myTeamsCount: Int = 0

    /** The process-wide instance. */
    object Holder {
        private val stats = AppStats()

        fun get(): AppStats = stats
    }
}
