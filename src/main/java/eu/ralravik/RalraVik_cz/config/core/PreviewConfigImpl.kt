package eu.ralravik.RalraVik_cz.config.core

import app.config.FeatureFlags
import app.config.PreviewConfig

/**
 * A preview asks for login when the feature flags require it.
 */
internal class PreviewConfigImpl(private val flags: () -> FeatureFlags) : PreviewConfig {

    override fun isEnabled(): Boolean = flags().previewLoginRequiredValue
}
