/*
 * Holds the shared state of a duel event detail as an immutable model that is filled through a
 * nested mutable Builder. Callers set scalar fields through chained setters and fill nested parts
 * through the sub-builders that the getters return. build() then assembles everything into one
 * DuelDetailCommonModel. Four values have no default: startTime, mergedEventStageTypeId,
 * eventStageTypeId and eventStageId. If any of them was never set, build() throws
 * IllegalArgumentException from requireNotNull.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import feature.ComponentFeature
import detail.StatusType
import parts.PartType
import score.IncidentType

/**
 * Shared fields of a duel event detail. The completed and live flags below derive from
 * eventStageTypeId, not mergedEventStageTypeId; an interruption is a stage status (eventStageId).
 */
data class DuelDetailCommonModel(
    val features: Set<ComponentFeature>,
    val hashTag: String?,
    val gameTime: Int?,
    val endTime: Int,
    val startTime: Int,
    val eventStageStartTime: Int?,
    val eventStageAddedTime: Int?,
    val mergedEventStageTypeId: Int,
    val eventStageTypeId: Int,
    val eventStageId: Int,
    val eventInfo: String?,
    val results: Map<TeamSide, Map<PartType, String>>,
    val winner: TeamSide?,
    val winnerFullTime: TeamSide?,
    val oddsWinnerOutcome: Int?,
    val service: Int?,
    val ranking: Map<TeamSide, String?>,
    val sportSpecific: SportSpecific,
    val settings: Settings,
    val statsData: Map<String, Map<IncidentType, String>>?,
    val onCourse: Int,
    val priteDex: PriteDex?,
    val audioCommentUrls: List<PriteDex.UrlType> = emptyList(),
    val bookmaker: Bookmaker?,
    override val metaData: MetaData
) : ContentHolder {

    val isEventStageCompleted: Boolean
        get() = EventStageType.isFinished(eventStageTypeId)

    val isEventStageLive: Boolean
        get() = EventStageType.isLive(eventStageTypeId)

    val isScheduled: Boolean
        get() = EventStageType.isScheduled(eventStageTypeId)

    val isEventStageInterrupted: Boolean
        get() = eventStageId == EventStatus.Interrupted.id

    /**
     * This is true only for a null winner together with the Finished stage status. An interrupted
     * event with no winner gives false. It reads eventStageId, not eventStageTypeId, so it can
     * disagree with isEventStageCompleted.
     */
    val isFinishedWithoutWinner: Boolean
        get() = winner == null && eventStageId == EventStatus.Finished.id

    /**
     * Fields are nullable where build() must tell "never set" apart from a value. Each setter
     * returns this builder through apply, so calls can be chained.
     */
    data class Builder(
        private var features: MutableSet<ComponentFeature> = mutableSetOf(),
        private var hashTag: String? = null,
        private var gameTime: Int? = null,
        private var endTime: Int = 0,
        private var startTime: Int? = null,
        private var eventStageStartTime: Int? = null,
        private var eventStageAddedTime: Int? = null,
        private var mergedEventStageTypeId: Int? = null,
        private var eventStageTypeId: Int? = null,
        private var eventStageId: Int? = null,
        private var eventInfo: String? = null,
        private var winner: TeamSide? = null,
        private var winnerFullTime: TeamSide? = null,
        private var oddsWinnerOutcome: Int? = null,
        private var service: Int? = null,
        private var ranking: MutableMap<TeamSide, String?> = mutableMapOf(),
        private var sportSpecificBuilder: SportSpecific.Builder = SportSpecific.Builder(),
        private var settingsBuilder: Settings.Builder = Settings.Builder(),
        private var resultsBuilder: SetScores = SetScores(),
        private var statsDataBuilder: StatsCollector? = null,
        private var metaDataBuilder: MetaData.Builder = MetaData.Builder(),
        private var onCourse: Int = StatusType.NOT_STARTED.id,
        private var priteDexBuilder: PriteDex.Builder? = null,
        private var bookmakerBuilder: Bookmaker.Builder? = null
    ) {
        /**
         * Adding a feature that is already present leaves the set unchanged, because a set ignores
         * duplicates.
         */
        fun addFeature(featureType: ComponentFeature) = apply { this.features.add(featureType) }

        /**
         * Every call builds the always-present sub-builders (sport-specific, settings, metadata)
         * anew. Stats, priteDex and bookmaker come out null unless their getters were called
         * earlier. audioCommentUrls is never passed, so every built model carries the empty
         * default.
         */
        fun build(): DuelDetailCommonModel = DuelDetailCommonModel(
            features = features,
            hashTag = hashTag,
            gameTime = gameTime,
            endTime = endTime,
            startTime = requireNotNull(startTime),
            eventStageStartTime = eventStageStartTime,
            eventStageAddedTime = eventStageAddedTime,
            mergedEventStageTypeId = requireNotNull(mergedEventStageTypeId),
            eventStageTypeId = requireNotNull(eventStageTypeId),
            eventStageId = requireNotNull(eventStageId),
            eventInfo = eventInfo,
            results = resultsBuilder.getScores(),
            winner = winner,
            winnerFullTime = winnerFullTime,
            oddsWinnerOutcome = oddsWinnerOutcome,
            service = service,
            ranking = ranking,
            sportSpecific = sportSpecificBuilder.build(),
            settings = settingsBuilder.build(),
            statsData = statsDataBuilder?.getStats(),
            onCourse = onCourse,
            priteDex = priteDexBuilder?.getUrl(),
            bookmaker = bookmakerBuilder?.build(),
            metaData = metaDataBuilder.build()
        )

        /**
         * endTime defaults to 0, so unlike startTime it is never required by build().
         */
        fun setEndTime(endTime: Int) = apply { this.endTime = endTime }

        fun setEventInfo(eventInfo: String) = apply { this.eventInfo = eventInfo }

        fun setEventStageAddedTime(eventStageAddedTime: Int) =
            apply { this.eventStageAddedTime = eventStageAddedTime }

        /**
         * Required by build(). This value also drives the interrupted and finished-without-winner
         * checks.
         */
        fun setEventStageId(eventStageId: Int) = apply { this.eventStageId = eventStageId }

        fun setEventStageStartTime(eventStageStartTime: Int) =
            apply { this.eventStageStartTime = eventStageStartTime }

        /**
         * Required by build(). This value feeds the finished, live and scheduled checks.
         */
        fun setEventStageTypeId(eventStageTypeId: Int) =
            apply { this.eventStageTypeId = eventStageTypeId }

        fun setGameTime(gameTime: Int) = apply { this.gameTime = gameTime }

        fun setHashTag(hashTag: String) = apply { this.hashTag = hashTag }

        fun setMergedEventStageTypeId(mergedEventStageTypeId: Int) =
            apply { this.mergedEventStageTypeId = mergedEventStageTypeId }

        fun setOddsWinnerOutcome(oddsWinnerOutcome: Int) =
            apply { this.oddsWinnerOutcome = oddsWinnerOutcome }

        /**
         * If this is never called, onCourse keeps the id of StatusType.NOT_STARTED.
         */
        fun setOnCourse(onCourse: Int) = apply { this.onCourse = onCourse }

        fun setService(service: Int) = apply { this.service = service }

        /**
         * A second call for the same side replaces the first value. A side that is never put is
         * absent from the map, rather than mapped to null.
         */
        fun putRanking(side: TeamSide, ranking: String) =
            apply { this.ranking[side] = ranking }

        fun setStartTime(startTime: Int) = apply { this.startTime = startTime }

        /**
         * Setters take only non-null sides, so once a winner is set, this builder cannot clear it
         * back to null.
         */
        fun setWinner(side: TeamSide) = apply { this.winner = side }

        fun setWinnerFullTime(side: TeamSide) = apply { this.winnerFullTime = side }

        /**
         * The metadata builder exists from construction and is always built, so metaData is never
         * missing. Callers change it in place through the returned instance.
         */
        fun getMetaDataBuilder() = metaDataBuilder

        /**
         * Creates the builder on first call and keeps it, so after any call priteDex is built
         * as non-null even if nothing was added to it. Before any call, build() leaves
         * priteDex null.
         */
        fun getPriteDexBuilder() = priteDexBuilder
            ?: PriteDex.Builder().also { priteDexBuilder = it }

        /**
         * Follows the same first-call creation as priteDex. Bookmaker stays null in the model
         * unless this getter was called before build().
         */
        fun getBookmakerBuilder() = bookmakerBuilder
            ?: Bookmaker.Builder().also { bookmakerBuilder = it }

        /**
         * statsData is null unless this getter was called. After a call, the model gets the map
         * from getStats(), keyed by a string and then by IncidentType.
         */
        fun getStatsDataBuilder(): StatsCollector =
            statsDataBuilder ?: StatsCollector().also { statsDataBuilder = it }

        /**
         * Always present. Its getScores() supplies results as a per-side map of PartType to score
         * string.
         */
        fun getResultsBuilder(): SetScores = resultsBuilder

        /**
         * Always present and built on every build(), so settings is never null.
         */
        fun getSettingsBuilder(): Settings.Builder = settingsBuilder

        /**
         * Always present. Sport-specific data is built on every build() even if nothing was
         * configured.
         */
        fun getSportSpecificBuilder(): SportSpecific.Builder = sportSpecificBuilder
    }
}
