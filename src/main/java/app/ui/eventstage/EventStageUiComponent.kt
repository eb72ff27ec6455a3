/*
 * Binds the whole duel detail header by splitting one DetailDataModel into a separate model for
 * each child presenter. These are the league row, match info, service state, participants, start
 * time and result. The home and away participants are picked once and shared by the service and
 * participant models. setActionListener forwards the same handler only to the league row and
 * participants presenters, and the other presenters take no listener.
 */
package app.ui.eventstage

import app.sport.status.EventStageType
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import league.row.LeagueRowModel
import match.detail.TeamInfoType
import app.presenter.StagePresenter

internal class EventStageUiComponent(
    private val leagueRowUiComponent: StagePresenter<LeagueRowModel, AdZoneHandler>,
    private val matchInfoUiComponent: StagePresenter<MatchInfoModel, Void>,
    private val serviceUIComponent: StagePresenter<ServiceStateModel, Void>,
    private val duelParticipantsUIComponent: StagePresenter<DuelParticipantsModel, AdZoneHandler>,
    private val startTimeUIComponent: StagePresenter<Int, Void>,
    private val resultUIComponent: StagePresenter<HeaderState, Void>,
    private val teamInfoType: TeamInfoType
) : EventStageComponent {
    override fun bind(data: DetailDataModel<DetailBaseModel, DuelDetailCommonModel>) {
        bindData(data)
    }

    override fun setActionListener(actionListener: AdZoneHandler) {
        leagueRowUiComponent.setActionListener(actionListener)
        duelParticipantsUIComponent.setActionListener(actionListener)
    }

    private fun bindData(data: DetailDataModel<DetailBaseModel, DuelDetailCommonModel>) {
        // first throws NoSuchElementException when eventParticipants has no HOME entry or no AWAY
        // entry, so both sides must be present before bind is called.
        val homeParticipant = data.baseModel.eventParticipants.first { it.side == TeamSide.HOME }
        val awayParticipant = data.baseModel.eventParticipants.first { it.side == TeamSide.AWAY }

        // The arguments are positional, including the literal false and true, so their order must
        // match the LeagueRowModel constructor.
        val leagueModel = LeagueRowModel(
            data.baseModel.sportId,
            data.baseModel.league.tournamentStageId,
            data.baseModel.league.tournamentId,
            data.baseModel.league.tournamentTemplateId,
            false,
            data.baseModel.league.countryId,
            data.baseModel.league.namePrefix,
            data.baseModel.league.name,
            true,
            data.baseModel.league.round
        )
        leagueRowUiComponent.bind(leagueModel)

        // The final-result flag is true only for a full-time-only event whose stage type is
        // finished.
        val eventInfo = MatchInfoModel(
            data.commonModel.eventInfo,
            data.commonModel.sportSpecific.cricket?.sentence,
            EventStageType.isLive(data.commonModel.eventStageTypeId),
            data.baseModel.settings.isFTOnly &&
                    EventStageType.isFinished(data.commonModel.eventStageTypeId)
        )
        matchInfoUiComponent.bind(eventInfo)

        // The service model takes mergedEventStageTypeId, while match info above reads
        // eventStageTypeId.
        val serviceModel = ServiceStateModel(
            data.baseModel.sportId,
            data.commonModel.mergedEventStageTypeId,
            data.commonModel.eventStageId,
            data.commonModel.service,
            data.commonModel.statsData,
            homeParticipant.id,
            awayParticipant.id
        )
        serviceUIComponent.bind(serviceModel)

        // teamInfoType returns the info texts as a pair: first goes to the home side and second to
        // the away side.
        val names = teamInfoType.nameProvider.invoke(data.baseModel, data.commonModel)
        // winnerFullTime decides which label gets the winner style in the participant row.
        val duelParticipantsModel = DuelParticipantsModel(
            data.baseModel.sportId,
            data.commonModel.winnerFullTime,
            homeParticipant,
            awayParticipant,
            names.first,
            names.second
        )
        duelParticipantsUIComponent.bind(duelParticipantsModel)

        startTimeUIComponent.bind(data.commonModel.startTime)

        // The result header receives both models whole, not selected fields.
        resultUIComponent.bind(HeaderState(data.baseModel, data.commonModel))
    }
}
