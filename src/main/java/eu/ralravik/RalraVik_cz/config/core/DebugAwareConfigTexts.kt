/*
 * Supplies the analytics title and subtitle, checking debugMode on every call. It returns the
 * title1 and title2 resources while debug mode is enabled, and the tests_title and tests_subtitle
 * resources otherwise.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.AnalyticsConfig
import feature.R
import app.url.DebugMode

class DebugAwareConfigTexts(
    private val configsFactory: ConfigFactory,
    private val debugMode: DebugMode
): AnalyticsConfig {
    override fun title(): String = if (debugMode.isEnabled) configsFactory.getStringResource(R.string.title1) else configsFactory.getStringResource(R.string.tests_title)
    override fun subtitle(): String = if (debugMode.isEnabled) configsFactory.getStringResource(R.string.title2) else configsFactory.getStringResource(R.string.tests_subtitle)
}
