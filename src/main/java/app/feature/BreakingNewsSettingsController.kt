/*
 * Reports the breaking-news notification setting to analytics, and reports it again whenever the
 * remote settings change. On a change, a coroutine first syncs the breaking-news model and then
 * reports. When enabled, it logs a flag holding the model's read settings from a new coroutine.
 * When disabled, it logs a plain event with no payload under the same key.
 */
package app.feature

import app.analytics2.AnalyticsLogger
import app.config.Action
import app.config.AppConfig
import breakingnews.BreakingNewsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BreakingNewsSettingsController(
    private val analytics: AnalyticsLogger,
    private val breakingNewsModel: BreakingNewsController,
    private val coroutineScope: CoroutineScope
) {
    fun updateBreakingNewsSetting(enabled: Boolean) {
        if (enabled) {
            coroutineScope.launch {
                analytics.logFlag("sett_notif_br_enabled", breakingNewsModel.readSettings())
            }
        } else {
            analytics.logEvent("sett_notif_br_enabled", null)
        }
    }

    fun observeConfig(config: AppConfig) {
        config.remoteConfig.settings.addListener(Action {
            coroutineScope.launch {
                // sync before read
                breakingNewsModel.syncState()
                updateBreakingNewsSetting(config.remoteConfig.breakingNewsEnabled)
            }
        })
    }
}
