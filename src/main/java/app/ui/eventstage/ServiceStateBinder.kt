/*
 * Works out which sides are serving, then fills the service views with the result. bind checks
 * home first and then away, and passes both flags with the stage ids and sport-specific settings
 * to buildFilterState. The filler then draws the returned state into the held view holder.
 */
package app.ui.eventstage

import score.IncidentType
import app.sport2.SportFilterFactory
import app.stage.ui.ServiceModel
import app.stage.ui.ServiceViewHolder
import app.filler.DefaultFiller
import app.presenter.StagePresenter
import config.ConfigRegistry
import config.Settings2
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class ServiceStateBinder(
    private val serviceHolder: ServiceViewHolder,
    private val serviceFiller: DefaultFiller<ServiceModel, ServiceViewHolder>,
    private val serviceModelDetailUseCase: SportFilterFactory,
) : StagePresenter<ServiceStateModel, Void> {

    // Serving when the service side matches, otherwise when the stats mark the participant as playing
    private fun isServing(input: ServiceStateModel, side: TeamSide, participantId: String): Boolean {
        // A matching side id returns true without reading stats. Otherwise only an IS_PLAYING
        // value that parses to 1 counts: "1" gives true, while "0", "yes", a null map or a missing
        // entry give false.
        return input.serviceSide == side.id || input.statsData?.get(participantId)
            ?.get(IncidentType.IS_PLAYING)
            ?.toIntOrNull()?.let { it == 1 } ?: false
    }

    private fun isAwayServing(input: ServiceStateModel): Boolean {
        return isServing(input, TeamSide.AWAY, input.awayEventParticipantId)
    }

    private fun isHomeServing(input: ServiceStateModel): Boolean {
        return isServing(input, TeamSide.HOME, input.homeEventParticipantId)
    }

    override fun bind(data: ServiceStateModel) {
        val isHomeServing = isHomeServing(data)
        val isAwayServing = isAwayServing(data)
        // Each flag is worked out on its own, so both can be true at once.
        val modelState = serviceModelDetailUseCase.buildFilterState(
            data.mergedEventStageTypeId, data.eventStageId, isHomeServing, isAwayServing,
            ConfigRegistry.createFor(Settings2.forSport(data.sportId))
        )

        serviceFiller.fill(modelState, serviceHolder)
    }
}
