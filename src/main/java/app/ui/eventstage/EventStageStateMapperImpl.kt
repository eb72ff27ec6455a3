/*
 * Builds the view state of the event stage header from detail data. It looks up the sport's config
 * through configResolver and names the current stage. The sport's stage formatter then produces
 * the text and decides whether a minute ticker may be shown. The color comes from the injected
 * Config, and whether the ticker is turned on comes from the tab state.
 */
package app.ui.eventstage

import app.refresh2.AnalyticsTracker
import app.sport.SportConfigResolver
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.stage.format.StageInfoDataModel
import config.ConfigRegistry
import config.Settings2
import config.SportConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * By default configResolver resolves the sport config through ConfigRegistry. Passing another
 * function replaces that lookup.
 */
internal class EventStageStateMapperImpl(
    private val configResolver: (Int) -> SportConfig = { sportId ->
        SportConfigResolver(ConfigRegistry).resolveSportConfig(sportId)
    }
) : EventStageStateMapper, KoinComponent {

    private val config: Config by inject()

    override fun data(
        model: EventStageDataModel,
        state: AnalyticsTracker.TabsDataModel
    ): EventStageViewState {

        val status = EventStatus.fromId(model.commonModel.eventStageId)
        val statusConfig = configResolver(model.baseModel.sportId)
        // If the sport has no name for this stage, a minimal state is returned and the formatter
        // is never called. That state keeps only the added time, with no text, no color and both
        // ticker flags false.
        val statusText = statusConfig.names.eventStageNames.getName(status)
            ?: return EventStageViewState(
                text = null,
                addedTime = model.commonModel.eventStageAddedTime,
                colorRes = null,
                canShowMinuteTicker = false,
                showMinuteTicker = false
            )

        val stageInfo = StageInfoDataModel(
            gameTime = model.commonModel.gameTime,
            eventStageStartTime = model.commonModel.eventStageStartTime,
            eventStageType = EventStageType.fromId(model.commonModel.eventStageTypeId),
            eventStage = EventStatus.fromId(model.commonModel.eventStageId),
            stageName = statusText,
            hasLiveCentre = model.baseModel.settings.hasLiveCentre(),
            additionalData = StageInfoDataModel.AdditionalData(
                isSevenRugby = model.baseModel.settings.isSevenRugby(),
                isPlayingOnSets = model.baseModel.settings.isPlayingOnSets(),
                statsData = model.commonModel.statsData,
                results = model.commonModel.results,
                homeEventParticipantId = model.baseModel.homeParticipant?.id,
                awayEventParticipantId = model.baseModel.awayParticipant?.id,
            )
        )
        val formatResult = statusConfig.detail.stageFormatter.format(stageInfo)
        val text = formatResult.text
        val canShowMinuteTicker = formatResult.showTicker
        // Interrupted stages take interruptedColorRes, and every other stage takes
        // defaultColorRes.
        val colorRes = if (model.commonModel.isEventStageInterrupted) {
            config.colors.interruptedColorRes
        } else {
            config.colors.defaultColorRes
        }

        // showMinuteTicker follows only the tab state, while canShowMinuteTicker comes from the
        // formatter.
        return EventStageViewState(
            text = text,
            addedTime = model.commonModel.eventStageAddedTime,
            colorRes = colorRes,
            canShowMinuteTicker = canShowMinuteTicker,
            showMinuteTicker = state.isEnabled,
        )
    }
}
