/*
 * Declares the mapper contract from a StateModel, which bundles the event state with the
 * live-centre and FT-only flags, to an optional stage component.
 */
package app.match.eventlist

import app.eventlist6.StageState
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import app.mapper.Mapper

interface MatchStageComponentModelUseCase :
    Mapper<MatchStageComponentModelUseCase.StateModel, MatchStageComponentModel?> {
    data class StateModel(
        val state: StageState,
        val hasLiveCentre: Boolean,
        val isFTOnly: Boolean
    )
}
