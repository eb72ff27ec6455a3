/*
 * Supplies the language section followed by the shared trailing section as this feature's settings
 * bundles, and configure leaves the builder untouched.
 */
package providers

import app.sports.settings.SettingsBundleBuilder
import app.feature2.Feature
import app.feature2.FeatureDependencies

class LanguageSettingsModule : Feature() {
    override fun components(deps: FeatureDependencies): List<SettingsBundle> =
        buildList {
            add(deps.sections().language())
            add(deps.common().trailingSection())
        }

    override fun configure(builder: SettingsBundleBuilder) {}
}
