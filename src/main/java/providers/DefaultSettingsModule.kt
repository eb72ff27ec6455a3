/*
 * Relies on the inherited components and makes no changes in configure.
 */
package providers

import app.sports.settings.SettingsBundleBuilder
import app.feature2.Feature

class DefaultSettingsModule : Feature() {

    override fun configure(builder: SettingsBundleBuilder) {
    }
}
