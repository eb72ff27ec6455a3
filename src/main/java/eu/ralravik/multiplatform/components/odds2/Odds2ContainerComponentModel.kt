package eu.ralravik.multiplatform.components.odds2

import eu.ralravik.multiplatform.components.UIComponentModel
import odds2.OddsConfigurationModel

/**
 * One odds cell or label of an odds row: its value text, the movement indicator if the odds
 * moved, whether a tap does anything and whether a value belongs there, its status (which picks
 * the cell's look) and what a tap opens.
 */
data class Odds2ContainerComponentModel(
    val indicator: Odds2IndicatorComponentModel?,
    val text: Odds2TextValueComponentModel,
    val hasEvents: Boolean,
    val shouldHaveValue: Boolean,
    val status: Status,
    val clickEvent: OddsConfigurationModel,
) : UIComponentModel {

    enum class Status {
        PRE_MATCH,
        LIVE,
        PREFERRED,
        WINNING,
        POST_MATCH,
        TEXT,
        TEXT_LARGE,
    }
}
