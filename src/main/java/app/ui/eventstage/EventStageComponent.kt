package app.ui.eventstage

import app.presenter.StagePresenter
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel

/**
 * The whole event stage (league row, match info, service, participants, start time and result),
 * bound from one duel detail; its clicks go to an [AdZoneHandler].
 */
interface EventStageComponent :
    StagePresenter<DetailDataModel<DetailBaseModel, DuelDetailCommonModel>, AdZoneHandler>
