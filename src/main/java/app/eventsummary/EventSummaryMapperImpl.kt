/*
 * Turns an event summary results model into a component list by choosing one of three use cases
 * from the kind of footer data the model carries. The results table, duel/golf and incidents use
 * cases are injected as lazy values, so each is built only on the first call that reaches its
 * branch. The defaults construct them from the sport config. Only the duel branch reads the tab
 * state.
 */
package app.eventsummary

import app.eventsummary.EventSummaryResultsViewModel.EventSummaryResultsModel
import app.match.incidents.IncidentsUseCase
import app.match.incidents.MatchIncidentMapper
import app.match.incidents.MatchSummaryResultsUseCase
import app.match.incidents.MatchSummaryUseCase
import app.match.incidents.SummaryTabsUseCase
import app.match.incidents.SummaryUseCase
import app.tab.TabContract
import components.ComponentList
import config.SportConfig
import duel.detail.FooterInfoData
import sports.SummaryFooterData

/**
 * The constructor's lazy defaults make the config the only required argument, while tests or
 * callers may supply their own use cases.
 */
class EventSummaryMapperImpl(
    private val config: SportConfig,
    private val eventSummaryResultsTableResultsUseCase: Lazy<MatchSummaryUseCase> = lazy { MatchSummaryResultsUseCase(config) },
    private val eventSummaryResultsIncidentsUseCase: Lazy<IncidentsUseCase> = lazy { MatchIncidentMapper(config) },
    private val eventSummaryResultsDuelGolfUseCase: Lazy<SummaryUseCase> = lazy { SummaryTabsUseCase() },
) : EventSummaryMapper {

    // The `when` is used as an expression, so Kotlin requires it to be exhaustive. These three
    // `is` branches therefore cover every FooterInfoData.
    override fun data(
        model: EventSummaryResultsModel,
        state: TabContract.TabState
    ): ComponentList =
        when (val footerInfo = model.eventSummary) {
            is FooterInfoData.Results -> {
                // The header comes from a config function called with the duel flag. Its result is
                // cast to a nullable SummaryFooterData, so a null passes through, but a non-null
                // value of another type throws ClassCastException.
                val useCaseModel = MatchSummaryUseCase.MatchSummaryModel(
                    resultsModel = footerInfo,
                    detailBaseModel = model.detailBaseModel,
                    duelDetailCommonModel = model.duelDetailCommonModel,
                    infoModel = model.baseballPitchers,
                    headerModel = config.detail.features.summaryResultsLayoutComponentsType
                        .invoke(model.detailBaseModel.settings.isDuel()) as SummaryFooterData?
                )
                // The results use case maps to a single component, so it is wrapped in a
                // one-element list here. The other branches already return a ComponentList.
                ComponentList(
                    components = listOf(eventSummaryResultsTableResultsUseCase.value.map(useCaseModel))
                )
            }
            is FooterInfoData.Duel -> {
                // Only this branch passes the currently selected tab, so the duel output can
                // depend on which tab is active.
                eventSummaryResultsDuelGolfUseCase.value.map(
                    SummaryUseCase.DuelSummaryGolfUseCaseModel(footerInfo, model.detailBaseModel, state.actualTab)
                )
            }
            is FooterInfoData.Other -> {
                // The incidents model keeps only the footer's list and two flags. A scheduled,
                // not-yet-played event is flagged for the incidents use case to handle.
                val useCaseModel = IncidentsUseCase.IncidentsUseCaseModel(
                    list = footerInfo.list(),
                    isScheduled = model.duelDetailCommonModel.isScheduled,
                    isDuel = model.detailBaseModel.settings.isDuel()
                )
                eventSummaryResultsIncidentsUseCase.value.map(useCaseModel)
            }
        }
}
