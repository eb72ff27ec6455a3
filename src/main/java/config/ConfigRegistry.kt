/*
 * Process-wide map from settings to sport configs: setConfig registers entries, and createFor
 * looks them up, falling back to the shared null instance.
 */
package config

object ConfigRegistry : ConfigFactory {

    /**
     * Keys compare by value, because Settings is a data class.
     */
    private val configs = mutableMapOf<Settings, SportConfig>()

    override fun isSupported(config: SportConfig): Boolean {
        return config != NullConfig.INSTANCE
    }

    override fun createFor(settings: Settings): SportConfig {
        return configs[settings] ?: NullConfig.INSTANCE
    }

    fun setConfig(settingsHolder: Settings, config: SportConfig) {
        configs[settingsHolder] = config
    }
}
