/*
 * Produces RowFactory instances for several row variants of an event list. The class holds no
 * state: each method builds a new factory or mapper per call and forwards its flag or text
 * argument unchanged.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import config.ConfigRegistry
import app.eventlist.filler.EventListDuelModelFactory
import league.EventPlayersStatsWidgetComponents
import factory.RowFactory
import app.binding.StageInfoColumnsMapper
import app.time.DateFormatter2

class EvsaFenFactory {
    /**
     * Compact mode is off and dataFilter is null. The caller's flag only switches odds, and rows
     * pass through EventInMyTeamsResolver as the item filter.
     */
    fun createBaseOdds(isMyTeamsBettingEnabled: Boolean): RowFactory<*, *> {
        return EventListDuelModelFactory(
            isCompact = false,
            dataFilter = null,
            oddsEnabled = isMyTeamsBettingEnabled,
            eventListItemFilter = EventInMyTeamsResolver(),
        )
    }

    fun createOddsWithDisplay(isMyTeamsBettingEnabled: Boolean): RowFactory<*, *> {
        return EvneDexRowMapper().setOddsEnabled(isMyTeamsBettingEnabled)
    }

    fun createOddsWithFlag(isMyTeamsBettingEnabled: Boolean): RowFactory<*, *> {
        return EventListItemInfoMapper().setFlagged(isMyTeamsBettingEnabled)
    }

    /**
     * hasPosition is given to the outer ResultRowMapper, which wraps an EventListItemModelMapper
     * configured from ConfigRegistry.
     */
    fun createCompactOdds(hasPosition: Boolean): RowFactory<*, *> {
        val inner = EventListItemModelMapper(ConfigRegistry)

        return ResultRowMapper(inner, hasPosition)
    }

    /**
     * Odds are always on here. The parameter only controls display and defaults to false, so
     * buildOddsConfig() gives odds without display.
     */
    fun buildOddsConfig(odds: Boolean = false): RowFactory<*, *> {
        return EventPlayersStatsWidgetComponents.Builder()
            .withOdds(true)
            .withDisplay(odds)
            .build()
    }

    /**
     * Same as buildOddsConfig(true), but also turns the flag on and sets the shared time format.
     */
    fun buildDefaultOddsConfig(): RowFactory<*, *> {
        return EventPlayersStatsWidgetComponents.Builder()
            .withOdds(true)
            .withDisplay(true)
            .withFlag(true)
            .withTimeFormat(DateFormatter2.TimeFormat.instance)
            .build()
    }

    /**
     * Stage info is hidden and rank goes after the participant. oddsText is passed through
     * verbatim.
     */
    fun createTextOdds(oddsText: String): RowFactory<*, *> {
        return StageInfoColumnsMapper(showStageInfo = false, rankAfterParticipant = true, oddsText = oddsText)
    }
}
