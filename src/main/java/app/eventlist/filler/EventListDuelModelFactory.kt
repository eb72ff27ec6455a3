/*
 * Builds an EventListDuelModel from an EventEntity by passing the event model through one mapper
 * per row part and assembling the results. Settings fixed at construction make three choices:
 * whether the leading slot shows a date or an icon (isCompact), whether win/lose icons are
 * computed (dataFilter), and whether odds are produced (oddsEnabled). create simply delegates to
 * createModel, and recycle releases the keys that the last createModel call recorded.
 */
package app.eventlist.filler

import event.EventType
import factory.RowFactory
import app.participant.EventEntity
import app.settings.sort.Settings2
import app.ui.service.ServiceEventMapper
import app.lanridex.LanriDexManager
import app.odds3.Selection
import event.list.mapper.EventTimeFillerMapper
import event.list.mapper.EventScoreMapper
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import eu.ralravik.RalraVik_cz.view.event.list.item.EventInMyTeamsResolver
import eu.ralravik.RalraVik_cz.view.event.list.item.OddsMapper
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModel
import app.ui.indications.EventHeaderItem
import app.participant.EventModel
import config.ConfigRegistry
import app.feature.Debouncer
import app.scoreformat.TimeFormatter
import app.event.model.EventModelAdapter
import app.highlight.EventHighlighterModel
import ui.image.AudioCommentIconModel

class EventListDuelModelFactory(
    private val isCompact: Boolean = false,
    private val dataFilter: EventType? = null,
    private val oddsEnabled: Boolean = Settings2.instance.isEnabled(Settings2.SettingKey.ODDS_IN_LIST)
            && ConfigComponent.INSTANCE.oddsConfig.isOddsEnabled,
    private val stageTimeFillerUseCase: EventTimeFillerMapper = EventTimeFillerMapper(),
    private val serviceModelFactory: ServiceEventMapper = ServiceEventMapper(),
    private val duelEventScoreFillerUseCase: EventScoreMapper = EventScoreMapper(),
    private val oddsModelTransformer: RowFactory<EventModel, Selection> = OddsMapper(oddsEnabled),
    private val winLoseIconModelFactory: WinLoseIconModelMapper = WinLoseIconModelMapper(),
    private val eventListItemFilter: EventInMyTeamsResolver? = null
) : RowFactory<EventEntity?, EventListDuelModel>{
    /**
     * Lets callers pass the three leading flags by position while every mapper keeps its default.
     * eventListItemFilter is null here, so rows built this way never show the my-team icon.
     */
    constructor(isCompact: Boolean, dataFilter: EventType?, oddsEnabled: Boolean) : this(
        isCompact,
        dataFilter,
        oddsEnabled,
        eventListItemFilter = null
    )

    override fun create(modelObject: EventEntity?): EventListDuelModel {
        return createModel(modelObject)
    }

    /**
     * Keys unsubscribed from LanriDexManager in recycle(). Only the last created model's values
     * are kept, because each createModel call overwrites them.
     */
    private var homeParticipantName: String? = null
    private var awayParticipantName: String? = null

    fun createModel(it: EventEntity?): EventListDuelModel {
        // A null entity or a null model throws NullPointerException here, so callers must pass an
        // entity that has a model.
        val eventModel = it?.model!!

        val mgIconOrDateModel = when {
            // Compact rows show the event's start time, converted to Long, as a date instead of an
            // icon.
            isCompact -> {
                MgIconOrDateModel.DateModel(eventModel.startTime.toLong())
            }

            else -> {
                // Home IDs come before away IDs. A null list on either side adds nothing, so with
                // both lists null the result is empty.
                val participantIds: List<String> = buildList {
                    it.model.homeParticipantIds?.let { homeParticipantIds ->
                        addAll(homeParticipantIds)
                    }
                    it.model.awayParticipantIds?.let { awayParticipantIds ->
                        addAll(awayParticipantIds)
                    }
                }
                // The lambda leaves the my-team check to whoever evaluates the icon model; it
                // returns false whenever no filter was given.
                MgIconOrDateModel.MgIconModel(it, participantIds) {
                    isIconVisible(it)
                }
            }
        }

        // The header item is bound at once to an adapter over the event and a fresh TimeFormatter.
        // The same instance is then reused as the periodic stage model.
        val eventViewFillerModel: EventHeaderItem = EventHeaderItem(
            ConfigRegistry, true
        ).apply {
            bind(EventModelAdapter(eventModel), TimeFormatter())
        }
        val periodicEventStageModel = eventViewFillerModel
        val stageTimeModel = stageTimeFillerUseCase.mapEventModel(eventModel)
        val serviceModel = serviceModelFactory.toServiceEventModel(eventModel)
        val scoreModel = duelEventScoreFillerUseCase.mapScoreModel(eventModel)

        homeParticipantName = eventModel.statusText
        awayParticipantName = eventModel.seasonName
        // getOrNull(0) takes the first participant ID on each side and gives null for an empty
        // list. Each image model then receives its own placeholder value.
        val participantImageModelHome = ParticipantImageModel(eventModel, eventModel.homeParticipantIds.getOrNull(0), eventModel.isFourPlayerEvent)
        participantImageModelHome.setPlaceholder(eventModel.awayPointsInSet)
        val participantImageModelAway = ParticipantImageModel(eventModel, eventModel.awayParticipantIds.getOrNull(0), eventModel.isFourPlayerEvent)
        participantImageModelAway.setPlaceholder(eventModel.bonusPoints)

        val eventListIndicatorsModel = EventListIndicatorsModel(
            eventModel.goalsHome, eventModel.isAwarded, eventModel.varAndChanceModel
        )

        val audioCommentIconModel = AudioCommentIconModel(
            eventModel.hasPriteDex(),
            eventModel.isLive,
            eventModel.isFinished
        )
        val highlighterModel = EventHighlighterModel(
            eventModel.clock.isPending(Debouncer.TableColumn.HOME_CURRENT_SCORE),
            eventModel.clock.isPending(Debouncer.TableColumn.AWAY_CURRENT_SCORE)
        )
        // Without a dataFilter no mapping runs, and an empty WinLoseIconModel is used instead.
        val winLoseIconModel = when {
            dataFilter != null -> winLoseIconModelFactory.mapToWinLoseIcon(eventModel, dataFilter)
            else -> WinLoseIconModel()
        }
        val oddsModel = oddsModelTransformer.create(eventModel) as Selection
        val audioAndPreviewIconModel = AudioAndPreviewIconModel(
            audioCommentIconModel,
            showPreview = eventModel.isScheduled && eventModel.isInitialized
        )
        val lastUpdated = eventModel.lastTimestamp

        return EventListDuelModel(
            eventModel,
            mgIconOrDateModel,
            periodicEventStageModel,
            serviceModel,
            stageTimeModel,
            scoreModel,
            participantImageModelHome,
            participantImageModelAway,
            eventListIndicatorsModel,
            audioAndPreviewIconModel,
            highlighterModel,
            winLoseIconModel,
            oddsModel,
            lastUpdated,
            eventModel.extraSync?.let { it.copy(it.isHome, it.isMissed, it.incidentId, it.firstOccurrenceSecUTC) }
        )
    }

    private fun isIconVisible(eventEntity: EventEntity): Boolean {
        // With no filter there is nothing to check against, so the icon stays hidden.
        return eventListItemFilter?.hasMyTeamParticipant(eventEntity) ?: false
    }

    /**
     * Each stored key is released through a fresh LanriDexManager.create() call, and a key that
     * was never set is skipped.
     */
    override fun recycle() {
        homeParticipantName?.let {
            LanriDexManager.create().unsubscribe(it)
        }
        awayParticipantName?.let {
            LanriDexManager.create().unsubscribe(it)
        }
    }
}
