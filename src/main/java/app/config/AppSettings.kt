package app.config

/**
 * Application-wide settings: name, urls, retry limits and the values the user or remote settings set.
 */
interface AppSettings {
    val name: String
    val primaryUrl: String
    val secondaryUrl: String
    val retryCount: Int
    val cacheDays: Int
    val preferenceFirst: String
    val preferenceSecond: String
    val calendarRange: StateHolder<Int>
    val maxRetries: Int
    val dialogRemoteText: String
    val leagueInfoUrlText: String
    val lsidSyncTime: ObservableValue<Int>
    val minQueryLength: Int
    val midnightRefreshDelay: Int
    fun setPreferenceFirst(value: String)
    fun setPreferenceSecond(value: String)
}
