package app.feature2

import app.sport.config.SportConfigs

/**
 * What features may build on: the per-sport features, one new instance per call.
 */
class FeatureDependencies {
    val adZoneHandler = SportConfigs()
}
