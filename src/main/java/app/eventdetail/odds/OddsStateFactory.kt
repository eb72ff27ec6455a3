package app.eventdetail.odds

import components.ComponentList
import app.events2.EvsaFenPresenter.Configuration
import app.tab.TabContract.TabState
import viewstate.ViewStateFactory
import duel.detail.EvsaFen

/**
 * State factory for the Odds tab.
 * Converts domain data to component list for presentation.
 */
internal interface OddsStateFactory : ViewStateFactory<EvsaFen, TabState, ComponentList> {
    
    interface OddsStateCreator {
        
        /**
         * Each call builds a factory bound to one event's sport, event id, odds format and
         * configuration.
         */
        fun create(
            tournamentId: Int,
            sportId: Int,
            eventId: String,
            oddsFormat: String,
            configuration: Configuration?,
        ): OddsStateFactory
    }
}
