/*
 * Looks up the translation for an odds button label in the sport config and upper-cases it with
 * locale-neutral ROOT rules.
 */
package app.detail.viewmodel

import config.SportConfig
import java.util.Locale
import translates.Translates

class TitleMapper(
    private val config: SportConfig,
) : TabNameUseCase {

    override fun map(dataModel: Translates.OddsButtonLabel): String {
        return mapTitle(dataModel)
    }

    fun mapTitle(dataModel: Translates.OddsButtonLabel): String {
        return config.translates.get(dataModel).uppercase(Locale.ROOT)
    }
}
