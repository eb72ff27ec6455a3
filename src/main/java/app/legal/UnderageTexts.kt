package app.legal

import app.config.ObservableValue
import eu.ralravik.RalraVik_cz.config.core.ConfigFactory

/**
 * The texts that take the place of the ad-zone texts for a user the age check counts as underage.
 */
class UnderageTexts(
    private val factory: ConfigFactory,
    private val underageProvider: ObservableValue<Boolean>
) {
    /**
     * The text of [resId] while the user counts as underage, null otherwise; read on each call.
     */
    fun textFor(resId: Int): String? = if (underageProvider.get()) factory.getStringResource(resId) else null
}
