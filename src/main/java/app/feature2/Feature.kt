/*
 * Base for features that list the features they depend on (none by default) and add their settings
 * to a settings bundle builder.
 */
package app.feature2

import app.sports.settings.SettingsBundleBuilder

abstract class Feature {

    open fun dependencies(deps: FeatureDependencies): List<Feature> {
        return emptyList()
    }

    abstract fun configure(builder: SettingsBundleBuilder)
}
