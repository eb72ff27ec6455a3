/*
 * Declares a mapper contract that turns one lineups input bundle, with tab state, stage and
 * prediction flag, into a list of UI component models.
 */
package lineups

import app.lineups.LineupsModel
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.tab.TabContract
import app.mapper.Mapper
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

interface LineupsFieldModels : Mapper<LineupsFieldModels.LineupsFieldDataModel, List<EmptyConfigUIComponentModel>> {
    /**
     * Mapper input; eventStage and eventStageType are nullable, so implementations must cope with
     * an unknown stage.
     */
    data class LineupsFieldDataModel(
        val lineupsModel: LineupsModel,
        val state: TabContract.TabState,
        val eventStage: EventStatus?,
        val eventStageType: EventStageType?,
        val isPredicted: Boolean,
    )
}
