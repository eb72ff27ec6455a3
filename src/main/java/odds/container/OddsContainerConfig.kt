/*
 * Carries everything needed to render one odds cell: its position, bet type, winning outcome,
 * bookmaker and live state.
 */
package odds.container

import app.layout.EventSummaryOdds
import odds2.OddsWidgetComponentConfiguration

data class OddsContainerConfig(
    val index: Int,
    val betTypeId: Int,
    val oddsWinner: Int?,
    val oddsCell: EventSummaryOdds.OddsCell,
    val isLive: Boolean,
    val bookmakerId: Int,
    val oddsWidgetComponentConfiguration: OddsWidgetComponentConfiguration,
)
