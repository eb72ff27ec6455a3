/*
 * Builds the duel event summary view model, which passes the shared summary base a check for
 * whether the duel has an odds tab. The secondary constructor fills a saved-state store with news
 * list settings tied to the event. It then builds the tab extractor from the saved sport id before
 * delegating to the primary constructor.
 */
package eventsummary

import androidx.lifecycle.SavedStateHandle
import app.betting2.BooleanCombiner
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import app.draw.FeedFetchers
import app.eventdetail.ads.EventSummaryViewModel
import app.match.header.DuelAvailableTabsExtractor
import app.refresh3.EntityType
import app.tabs6.TabKind
import duel.detail.DuelDetailCommonModel
import newsfeed.NewsListType
import viewmodel.state.SavedStateStore
import viewstate.SaveStateWrapper

class DuelTabsViewModel(
    saveStateWrapper: SaveStateWrapper,
    widgetRepositoryProvider: EventDetailDataFactory,
    newsRepositoryProvider: FeedFetchers,
    oddsItemsGeoIpValidator: BooleanCombiner,
    configuration: EventSummaryViewModel.Configuration,
    duelAvailableTabsExtractor: DuelAvailableTabsExtractor,
) : EventSummaryViewModel(
    saveStateWrapper,
    widgetRepositoryProvider,
    newsRepositoryProvider,
    oddsItemsGeoIpValidator,
    configuration,
    { hasOddsTab(duelAvailableTabsExtractor, it as DuelDetailCommonModel) }
) {

    // The news entity id is read from the "eventId" entry of the same store, and a missing sport
    // id falls back to 0 for the extractor.
    constructor(
        saveState: SavedStateHandle,
        widgetRepositoryProvider: EventDetailDataFactory,
        newsRepositoryProvider: FeedFetchers,
        oddsItemsGeoIpValidator: BooleanCombiner,
        configuration: EventSummaryViewModel.Configuration,
        config: AppConfig
    ) : this(
        saveStateWrapper = SavedStateStore(saveState).apply {
            set("newsListType", NewsListType.ScoresEventDetail)
            set("newsEntityId", get("eventId"))
            set("newsEntityTypeId", EntityType.EVENT.id)
        },
        widgetRepositoryProvider = widgetRepositoryProvider,
        newsRepositoryProvider = newsRepositoryProvider,
        oddsItemsGeoIpValidator = oddsItemsGeoIpValidator,
        configuration = configuration,
        duelAvailableTabsExtractor = DuelAvailableTabsExtractor(
            sportId = saveState.get<Int>("sportId") ?: 0,
            appConfig = config, oddsItemsGeoIpValidator = oddsItemsGeoIpValidator
        )
    )

    companion object {

        // The lambda in the primary constructor casts the model to the duel model before calling
        // this. An odds tab counts only if the extractor lists it among the available tabs for
        // that model.
        private fun hasOddsTab(
            duelAvailableTabsExtractor: DuelAvailableTabsExtractor,
            model: DuelDetailCommonModel
        ): Boolean {
            return duelAvailableTabsExtractor.availableTabs(model).contains(TabKind.ODDS)
        }
    }
}
