package app.config

/**
 * Whether odds are shown, and the odds display settings.
 */
interface OddsFeatureConfig {
    val isEnabled: Boolean

    val settings: OddsSettings
}
