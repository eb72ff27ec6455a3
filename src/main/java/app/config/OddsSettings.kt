package app.config

import app.events2.AffIdResult
import app.events2.JallaNixType

/**
 * Odds display and responsible-gambling settings.
 */
interface OddsSettings {
    val supportedTypes: List<String>
    val oddsBookmakerId: ObservableValue<String>
    val mainBookmakersList: List<String>
    val oddsFormatValue: String
    fun setOddsFormat(value: String)
    val gambleTitles: ObservableValue<List<String>>
    val gambleBodyText: String
    val gambleSummaryText: String
    val gambleTypeValue: JallaNixType
    val jallaNix: ObservableValue<String>
    val isOddsEnabled: Boolean
    val isGambleEnabled: Boolean
    val summaryPlacement: AffIdResult
    val bookmakerNamesMap: Map<String?, String?>
    /**
     * The odds market templates by sport id, each "duel,other" (the template id for duel events,
     * then the one for other events).
     */
    val eventTemplates: Map<String, String>
    val gambleConfig: GambleConfig
}
