package app.match.header

import app.betting2.BooleanCombiner
import app.config.AppConfig
import app.detail.header.AvailableTabsExtractor
import app.match.tabs.DetailTabFilter
import config.ConfigRegistry
import config.Settings2
import duel.detail.DuelDetailCommonModel

/**
 * The tabs a duel's detail shows for the sport of [sportId]: [DetailTabFilter]'s rules, with the
 * extra tabs of the sport's detail config, over the model's features and live state.
 */
class DuelAvailableTabsExtractor(
    sportId: Int,
    appConfig: AppConfig,
    oddsItemsGeoIpValidator: BooleanCombiner,
) : AvailableTabsExtractor {
    private val detailTabFilter = DetailTabFilter(appConfig, oddsItemsGeoIpValidator, {
        ConfigRegistry.createFor(Settings2.forSport(sportId)).detail.additionalTabs.toSet()
    })

    fun availableTabs(model: DuelDetailCommonModel) =
        detailTabFilter.filterAvailableTabs(model.features, model.isEventStageLive)

    override fun extract(sportEvent: Any?) = availableTabs(sportEvent as DuelDetailCommonModel)
}
