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
import parts.IncidentType
import parts.PartType

internal class DuelHeaderModel(
    detailBaseModel: DetailBaseModel,
    private val detailCommonModel: DuelDetailCommonModel,
    dependencyResolver: AppComponent
) : ResultState {

    override val duelInfo: AppComponent = dependencyResolver

    /**
     * Both participants must be present, or construction throws here.
     */
    private val homeParticipant = detailBaseModel.homeParticipant!!
    private val awayParticipant = detailBaseModel.awayParticipant!!

    /**
     * The data source is created only on first use. A missing score type falls back to id 0.
     */
    override val scoreSpan: DataSource by lazy {
        DataSourceFactory.create(
            detailCommonModel.sportSpecific.scoreInfo?.type?.id ?: 0
        )
    }

    override val setScores : Penalty
    override val resultLabel : Label
    override val resultInfo : MatchPhase

    /**
     * The vals are assigned right after resolve returns, so only callbacks made during that call
     * count. Null penalty or label values keep the empty defaults.
     */
    init {
        var label : Label = Label.empty()
        var penalty : Penalty = Penalty.empty()
        var matchPhase : MatchPhase = MatchPhase.UNKNOWN
        duelInfo.navigation.resolve(object : TimelineState {
            override fun setPenalty(penaltyValue: Penalty?) {
                penaltyValue?.let { penalty = it }
            }

            override fun setEvent(labelValue: Label?) {
                labelValue?.let { label = it }
            }

            override fun setResult(value: MatchPhase) {
                matchPhase = value
            }

            override fun getPartLabel(type: PartType) = getAwayName(type)

            override fun getPartName(type: PartType) = getHomeName(type)

            override fun getCode() = (detailCommonModel.service ?: 0)

            override fun getKind() = detailCommonModel.eventStageId

            // This callback forces scoreSpan to initialise during construction.
            override fun getSource() = scoreSpan

        })
        setScores = penalty
        resultLabel = label
        resultInfo = matchPhase
    }

    override val eventName = detailBaseModel.eventId
    override val sport = detailCommonModel.hashTag
    override val event: EventContext = SportRegistry.getById(detailBaseModel.sportId)
    override val stage = homeParticipant.name
    override val status = awayParticipant.name
    /**
     * These flags compare one stage type id, so at most one of isEmpty, isLive and isFinished is
     * true.
     */
    override val isEmpty = detailCommonModel.eventStageTypeId == EventStageType.Scheduled.id

    override val isLive = detailCommonModel.eventStageTypeId == EventStageType.Live.id

    override val isFinished = detailCommonModel.eventStageTypeId == EventStageType.Finished.id

    override val isOvertime = detailCommonModel.eventStageId == EventStatus.Finished.id

    /**
     * True only for a live event whose onCourse equals 1.
     */
    override val isPostponed = isLive && detailCommonModel.onCourse == 1

    override val isCancelled = detailCommonModel.eventStageId == EventStatus.Walkover.id

    override val homeScoreText = ""

    override val period: Int =
        detailCommonModel.sportSpecific.periodInfo?.period ?: 0

    override val teamSide = detailCommonModel.winner

    override fun getHomeName(type : PartType) = detailCommonModel.results[TeamSide.HOME]?.get(type)

    override fun getAwayName(type: PartType) = detailCommonModel.results[TeamSide.AWAY]?.get(type)

    /**
     * Returns null instead of throwing when statsData or the participant's entry is missing.
     */
    override fun getAwayScoreText(type : IncidentType) =
        detailCommonModel.statsData?.getOrElse(homeParticipant.id){null}?.get(type)

    override fun getLocalizedText(type : IncidentType) =
        detailCommonModel.statsData?.getOrElse(awayParticipant.id){null}?.get(type)


    override val hasDetails: Boolean =
        detailBaseModel.settings.hasDetails

    /**
     * True only when both sides have a GOLF_FINAL result. The value is computed once at
     * construction.
     */
    val hasGolfFinal: Boolean = (getHomeName(PartType.GOLF_FINAL) != null) && (getAwayName(
        PartType.GOLF_FINAL) != null)

    override val scoreProgress =
        Debouncer {

        }
}
