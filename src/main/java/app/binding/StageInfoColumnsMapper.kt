/*
 * Builds an EventListSubHeaderStageInfoColumnsModel from one EventData row for
 * StageInfoColumnsFiller. When stage info is on, it becomes a ResultStatusModel holding the sport
 * id and the stage decoded from sortOrder. Columns come from the stage factory that the row's
 * sport factory returns for statusNote. If that factory or its builders are missing, the columns
 * part is null and no result is bound to the stage model. settings, config and translate default
 * to shared instances.
 */
package app.binding

import app.config.AppConfig
import app.participant.EventData
import app.sport.status.EventStatus
import app.media.ImageInfo
import factory.RowFactory
import app.settings.sort.Settings2
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import translation.StringResolver

class StageInfoColumnsMapper @JvmOverloads constructor(
    private val showStageInfo: Boolean = true,
    private val showColumns: Boolean = true,
    private var rankAfterParticipant: Boolean = false,
    private var oddsText: String = "",
    private var settings: Settings2 = Settings2.instance,
    private var config: AppConfig = ConfigComponent.INSTANCE,
    private var translate: StringResolver = StringResolver.getInstance()
) : RowFactory<EventData, EventListSubHeaderStageInfoColumnsModel?> {
    override fun create(league: EventData): EventListSubHeaderStageInfoColumnsModel {
        val resultStatusModel: ResultStatusModel?
        val columnsModel: EventListSubHeaderColumnsModel?
        val imageInfo: ImageInfo?

        if (showStageInfo) {
            resultStatusModel = ResultStatusModel()
            val sportId = league.sport.sportId
            val eventStage = EventStatus.fromCode(league.sortOrder)
            resultStatusModel.setStageStatus(StageStatusModel(sportId, eventStage))
        } else {
            resultStatusModel = null
        }

        val columnFactory = league.sportFactory.getStage(league.statusNote)

        if (columnFactory != null) {
            val builders = columnFactory.build(league)
            if (builders != null) {
                // Odds show only when both the ODDS_IN_LIST setting and the odds config are
                // enabled.
                columnsModel = if (showColumns) {
                    EventListSubHeaderColumnsModel(
                            rankAfterParticipant,
                            builders.columnsBuilder.buildText(translate),
                            builders.columnsWidth,
                            settings.isEnabled(Settings2.SettingKey.ODDS_IN_LIST) && config.odds.isEnabled,
                            oddsText
                    )
                } else {
                    null
                }

                imageInfo = if (showStageInfo) {
                    league.getImageInfo()
                } else {
                    null
                }

                // The result is bound only when stage info is on and the row has image info. This
                // holds even when showColumns is false and the columns model is null.
                if (imageInfo != null && resultStatusModel != null) {
                    resultStatusModel.bind(imageInfo, builders.columnsBuilder.fetchResult())
                }
            } else {
                columnsModel = null
            }
        } else {
            columnsModel = null
        }

        return EventListSubHeaderStageInfoColumnsModel(resultStatusModel, columnsModel)
    }

    /**
     * Holds nothing to release, so recycle does nothing.
     */
    override fun recycle() = Unit

    companion object

}
