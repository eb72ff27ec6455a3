/*
 * Presents a duel event's detail data as a result state for the header: participant names, stage
 * flags, part results and statistics. During construction it hands the component's navigation
 * processor a callback object. That object exposes this model's part results, service code, stage
 * id and score data source. Its setters can replace the default penalty, label and match phase,
 * and those values then become getSetScores, getResultLabel and getResultInfo. The stage flags
 * compare the common model's stage type id or stage id against enum ids.
 */
package app.detail.header

import app.di8.AppComponent
import app.event.model.EventContext
import app.event.model.SportRegistry
import app.feature.Debouncer
import app.format.Label
import app.render.contracts.DataSource
import app.render.contracts.DataSourceFactory
import app.results.ui.ResultState
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.timeline.TimelineState
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import match.model.builder.MatchPhase
import score.Penalty
import score.IncidentType
import parts.PartType

internal class DuelHeaderModel(
    private val detailBaseModel: DetailBaseModel,
    private val detailCommonModel: DuelDetailCommonModel,
    dependencyResolver: AppComponent
) : ResultState {

    private val duelInfo: AppComponent = dependencyResolver

    override fun getDuelInfo() = duelInfo

    /**
     * Both participants must be present, or construction throws NullPointerException.
     */
    private val homeParticipant = detailBaseModel.homeParticipant!!
    private val awayParticipant = detailBaseModel.awayParticipant!!

    /**
     * The data source is created only on first use. A missing score type falls back to id 0.
     * The common model carries no score type, so it is id 0.
     */
    @get:JvmName("scoreSpanSource")
    private val scoreSpan: DataSource? by lazy {
        DataSourceFactory.create(
            0
        )
    }

    override fun getScoreSpan() = scoreSpan

    private val setScores : Penalty
    private val resultLabel : Label
    private val resultInfo : MatchPhase

    override fun getSetScores() = setScores

    override fun getResultLabel() = resultLabel

    override fun getResultInfo() = resultInfo

    /**
     * The defaults stand if process never calls a setter. The setters ignore null, so a null keeps
     * the current value. The final fields are copied once process returns, so only setter calls
     * made during process reach them.
     */
    init {
        var label : Label = Label.Companion.EMPTY
        var penalty : Penalty = Penalty.empty()
        var matchPhase : MatchPhase = MatchPhase.UNKNOWN
        duelInfo.navigation.process(object : TimelineState {
            override fun setPenalty(penaltyValue: Penalty?) {
                penaltyValue?.let { penalty = it }
            }

            override fun setEvent(labelValue: Label?) {
                labelValue?.let { label = it }
            }

            override fun setResult(value: MatchPhase) {
                matchPhase = value
            }

            // The part label callback reads the away results, and the part name callback reads the
            // home results.
            override fun getPartLabel(type: PartType) = getAwayName(type)

            override fun getPartName(type: PartType) = getHomeName(type)

            // A null service becomes 0.
            override fun getCode() = (detailCommonModel.service ?: 0)

            override fun getKind() = detailCommonModel.eventStageId

            // Hands out the same lazily created source the model exposes, so reading it here
            // creates it if it does not exist yet.
            override fun getSource() = scoreSpan

        })
        setScores = penalty
        resultLabel = label
        resultInfo = matchPhase
    }

    override fun getEventName() = detailBaseModel.eventId
    override fun getSport() = detailCommonModel.hashTag
    override fun getEvent(): EventContext = SportRegistry.getSport(detailBaseModel.sportId)
    override fun getStage() = homeParticipant.name
    override fun getStatus() = awayParticipant.name
    /**
     * isEmpty, isLive and isFinished each compare the stage type id with Scheduled, Live and
     * Finished respectively.
     */
    override fun isEmpty() = detailCommonModel.eventStageTypeId == EventStageType.Scheduled.id

    override fun isLive() = detailCommonModel.eventStageTypeId == EventStageType.Live.id

    override fun isFinished() = detailCommonModel.eventStageTypeId == EventStageType.Finished.id

    /**
     * isOvertime and isCancelled check the stage id, not the type id, against EventStatus ids.
     */
    override fun isOvertime() = detailCommonModel.eventStageId == EventStatus.Finished.id

    /**
     * Requires the live stage type and onCourse equal to 1. Any other onCourse value gives false.
     */
    override fun isPostponed() = isLive() && detailCommonModel.onCourse == 1

    override fun isCancelled() = detailCommonModel.eventStageId == EventStatus.Walkover.id

    override fun getHomeScoreText() = ""

    /** The common model carries no period, so it is 0. */
    override fun getPeriod(): Int =
        0

    override fun getTeamSide() = detailCommonModel.winner

    /** The result takes the winner's style once the event has a winner. */
    override fun isWinner() = getTeamSide() != null

    /**
     * Gives null when the side has no results map or the map lacks the part type.
     */
    override fun getHomeName(type : PartType) = detailCommonModel.results[TeamSide.HOME]?.get(type)

    override fun getAwayName(type: PartType) = detailCommonModel.results[TeamSide.AWAY]?.get(type)

    /**
     * getAwayScoreText reads the home participant's statistics, and getLocalizedText reads the
     * away participant's. A missing stats map, participant entry or incident type gives null.
     */
    override fun getAwayScoreText(type : IncidentType) =
        detailCommonModel.statsData?.getOrElse(homeParticipant.id){null}?.get(type)

    override fun getLocalizedText(type : IncidentType) =
        detailCommonModel.statsData?.getOrElse(awayParticipant.id){null}?.get(type)


    val hasDetails: Boolean =
        detailBaseModel.settings.isDuel

    /**
     * True only when both sides have a GOLF_FINAL result. It is computed once, after the init
     * block has run.
     */
    val hasGolfFinal: Boolean = (getHomeName(PartType.GOLF_FINAL) != null) && (getAwayName(
        PartType.GOLF_FINAL) != null)

    /**
     * The Debouncer is built with an empty action.
     */
    private val scoreProgress =
        Debouncer {

        }

    override fun getScoreProgress() = scoreProgress
}
