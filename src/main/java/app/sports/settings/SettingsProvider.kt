package app.sports.settings

/**
 * Gives the settings stored for a holder.
 */
interface SettingsProvider {
    fun getConfig(settingsHolder: SettingsHolder): ConfigResult

    /**
     * Whether the config is one that was stored for a sport rather than the shared default.
     */
    fun isCustomized(config: ConfigResult?): Boolean
}
