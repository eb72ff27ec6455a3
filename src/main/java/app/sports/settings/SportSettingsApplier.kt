/*
 * For each allowed sport id, asks the SportConfigFactory for three Feature settings (primary,
 * menu, extra). Each non-null one is converted to a ConfigResult and saved in the shared
 * SettingsRepository under the matching pooled holder: primary, muted or unmuted. A null setting
 * stores nothing for that holder.
 */
package app.sports.settings

import app.sport.config.SportConfigFactory
import app.feature2.Feature

/**
 * Coordinates building and storing settings for all sports.
 */
class SportSettingsApplier(
    private val allowedSports: Set<Number>,
    private val sportConfigFactory: SportConfigFactory,
) {
    fun toConfig(sportSetting: Feature): ConfigResult {
        return sportConfigFactory.buildConfig(sportSetting)
    }

    fun applyAll() {
        // toInt truncates non-Int numbers, so 3.7 is applied as sport 3.
        allowedSports.map(Number::toInt).forEach { sportId ->
            applyDefault(sportId)
            applyMuted(sportId)
            applyOverride(sportId)
        }
    }

    fun SettingsHolder.storeIfNotNull(sportSetting: Feature?) {
        sportSetting?.let {
            SettingsRepository.save(this, toConfig(it))
        }
    }

    fun applyDefault(sportId: Int) {
        SettingsHolderPool.getPrimaryHolder(sportId)
            .storeIfNotNull(sportConfigFactory.getPrimaryConfig(sportId))
    }

    fun applyMuted(sportId: Int) {
        SettingsHolderPool.getMutedHolder(sportId)
            .storeIfNotNull(sportConfigFactory.getMenuConfig(sportId))
    }

    fun applyOverride(sportId: Int) {
        SettingsHolderPool.getUnmutedHolder(sportId)
            .storeIfNotNull(sportConfigFactory.getExtraConfig(sportId))
    }
}
