package lineups

import app.lineups.LineupsModel
import app.lineups.RenlaLioModel
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.tab.TabContract
import viewstate.ViewStateFactory

/**
 * Factory for lineups view states; the loading and error states are cast from the shared defaults.
 */
internal interface LineupsStateMapper : ViewStateFactory<LineupsStateMapper.LineupsDataModel, TabContract.TabState, LineupsComponentsViewState> {
    data class LineupsDataModel(
        val lineupsModel: LineupsModel,
        val renlaLioModel: RenlaLioModel?,
        val eventStage: EventStatus?,
        val eventStageType: EventStageType?,
        val isPredicted: Boolean,
        val canShowPlayerStatistics: Boolean
    )

    /**
     * Throws ClassCastException unless the inherited default gives a LineupsComponentsViewState;
     * its null (no view state: the mappers keep the loading or failed result) passes, as through the
     * first commit's cast.
     */
    override fun loading(state: TabContract.TabState): LineupsComponentsViewState? = super.loading(state) as LineupsComponentsViewState?

    override fun error(state: TabContract.TabState): LineupsComponentsViewState? = super.error(state) as LineupsComponentsViewState?
}
