package odds

import app.di.resolvers.DefaultOddsFormatter
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent

/**
 * Names the odds formats the user can pick: each format's code in upper case with an example price
 * (decimal 1.50) written in that format, e.g. "UK (1/2)".
 */
class OddsFormatter {

    private val prices = DefaultOddsFormatter()

    /** The odds formats the project supports, as the config lists them. */
    fun getFormats(): List<String> = ConfigComponent.INSTANCE.oddsConfig.supportedTypes

    fun format(oddsFormat: String): String =
        "${oddsFormat.uppercase()} (${prices.format(oddsFormat, EXAMPLE_PRICE)})"

    private companion object {
        const val EXAMPLE_PRICE = "1.50"
    }
}
