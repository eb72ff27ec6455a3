/*
 * Translates each kind of odds button into the analytics event type that its click records.
 * Because the `when` is exhaustive, adding an OddsButtonType value breaks compilation until it is
 * mapped here.
 */
package app.betting2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsEventType.*
import odds2.OddsButtonType
import odds2.OddsButtonType.*

class OddsCellClickMapperImpl : ResultConverter {
    override fun convert(oddsCellType: OddsButtonType): AnalyticsEvent.AnalyticsEventType = when (oddsCellType) {
        LOGO -> CLICK_ODD_PREMATCH_BOOKMAKER
        LIVE_LOGO -> CLICK_ODD_LIVE_BOOKMAKER
        PREMATCH_BUTTON -> CLICK_ODD_PREMATCH_BUTTON
        POSTMATCH_BUTTON -> CLICK_ODD_POSTMATCH_BUTTON
        LIVE_BUTTON -> CLICK_ODD_LIVE_BET
        ODDS_CELL -> CLICK_ODD_PREMATCH_ODDS
        LIVE_ODDS_CELL -> CLICK_ODD_LIVE_ODDS
    }
}
