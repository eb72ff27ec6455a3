package app.config

/**
 * Limits on what a user can follow.
 */
interface LimitsConfig {
    fun maxPlayerNotifications(): Int
}
