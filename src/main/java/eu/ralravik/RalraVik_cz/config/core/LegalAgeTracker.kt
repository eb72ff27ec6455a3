/*
 * Logs analytics when the legal-age-set listener runs. If that setting is true, it logs a
 * set_legal_age flag taken from legalAge, where null counts as false. Otherwise it logs a bare
 * set_legal_age event with null.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.Action
import app.config.AppConfig
import app.analytics2.AnalyticsLogger

class LegalAgeTracker(
    internal val config: AppConfig,
    internal val analytics: AnalyticsLogger
) {

    fun registerLegalAgeListener() {
        config.settings().legalAgeSet().addListener(object : Action {

            override fun execute() {
                if (config.settings().legalAgeSet().get()) {
                    val isLegalAge = config.settings().legalAge().get() == true
                    analytics.logFlag("set_legal_age", isLegalAge)
                } else {
                    analytics.logEvent("set_legal_age", null)
                }
            }
        })
    }
}
