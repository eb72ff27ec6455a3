package app.feature2

import app.sport.config.SportConfigs
import app.sport.config.SportExtraConfigs
import app.sport.config.SportMenuConfigs

/**
 * What features may build on: the per-sport features, their menu entries and extra configs, one
 * new instance per call.
 */
class FeatureDependencies {
    val adZoneHandler = SportConfigs()
    val modelFactory = SportMenuConfigs()
    val providerFactory = SportExtraConfigs()
}
