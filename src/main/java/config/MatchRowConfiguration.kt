package config

/**
 * Configuration of an event list match row: the arguments its click hands to the navigation
 * callback, passed on as they are.
 */
data class MatchRowConfiguration(
    val navigationArgs: Any?
)
