/*
 * Keeps one shared in-memory map from SettingsHolder to ConfigResult, reached only through the
 * companion's repository and save. Holders with no saved entry get one shared default config
 * instead.
 */
package app.sports.settings

/**
 * Default repository implementation backed by an in-memory cache.
 */
class SettingsRepository : SettingsProvider {
    private val settingsByHolder = HashMap<SettingsHolder, ConfigResult>()

    override fun getConfig(settingsHolder: SettingsHolder): ConfigResult {
        // A missing key always yields the same default instance, which is what lets isCustomized
        // compare by reference.
        return settingsByHolder[settingsHolder] ?: DefaultConfigHolder.defaultConfig
    }

    override fun isCustomized(config: ConfigResult?): Boolean {
        // Identity check: null and the default instance count as not customized, while any saved
        // config counts as customized even if equal in content.
        return config != null && config !== DefaultConfigHolder.defaultConfig
    }

    private fun put(settingsHolder: SettingsHolder, config: ConfigResult) {
        settingsByHolder[settingsHolder] = config
    }

    companion object RepositoryFactory {
        val repository: SettingsProvider get() = RepositoryHolder.repository
        fun save(settingsHolder: SettingsHolder, config: ConfigResult) {
            RepositoryHolder.repository.put(settingsHolder, config)
        }
    }

    private object RepositoryHolder {
        val repository = SettingsRepository()
    }

    private object DefaultConfigHolder {
        val defaultConfig: ConfigResult = DefaultSportConfig()
    }
}
