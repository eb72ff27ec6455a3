package app.match.header

import app.betting2.BooleanCombiner
import app.config.AppConfig
import app.detail.viewmodel.FeatureContract
import app.detail.viewmodel.TabFilter
import app.tabs6.TabKind
import config.ConfigRegistry
import config.Settings2
import duel.detail.DuelDetailCommonModel

/**
 * The tabs a duel's detail shows, in order, for the sport of [sportId]: the tabs its features ask
 * for (TabFilter over the sport's detail config), the odds tab only where the odds rules of
 * [appConfig] allow it for the user's region ([oddsItemsGeoIpValidator], told whether the event is
 * live) and the report tab only while match reports are on.
 */
class DuelAvailableTabsExtractor(
    sportId: Int,
    appConfig: AppConfig,
    oddsItemsGeoIpValidator: BooleanCombiner,
) {
    private val tabFilter = TabFilter(
        config = ConfigRegistry.createFor(Settings2.forSport(sportId)),
        oddsComparisonEnabled = { appConfig.settings().odds().geoIpRules() },
        matchReportsEnabled = { appConfig.features().reportTab().get() },
        geoIpValidator = oddsItemsGeoIpValidator,
    )

    fun availableTabs(model: DuelDetailCommonModel): List<TabKind> =
        tabFilter.filter(FeatureContract.DataModel(model.features, model.isEventStageLive))
}
