/*
 * Builds the odds widget's UI components from the contract Model, producing either a single
 * Odds2WidgetComponentModel or an empty ComponentList. Each part of the widget comes from an
 * injected factory: the section header, the pair of betting-type and odds-type tabs, the rows and
 * the show-more button. The rows fall back to one empty-state component when the odds data carries
 * a non-blank empty message.
 */
package app.odds.detail

import app.components.HeaderFactory
import app.components.ItemPairFactory
import app.components.RowsMapper
import app.components.TextButtonFactory
import app.odds.detail.DataRequest.ViewState
import app.odds2.Odds2Model
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.emptyStates.EmptyStateComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2WidgetComponentModel
import components.ComponentList

class OddsWidgetReducer(
    private val sectionHeaderUseCase: HeaderFactory,
    private val menuUseCase: ItemPairFactory,
    private val rowsUseCase: RowsMapper,
    private val showMoreButtonUseCase: TextButtonFactory,
) : OddsWidgetContract {

    override fun data(
        state: ViewState,
        model: OddsWidgetContract.Model
    ): ComponentList {
        return buildComponents(
            model = model,
            state = state,
        )
    }

    private fun buildComponents(
        model: OddsWidgetContract.Model,
        state: ViewState,
    ): ComponentList {
        // An empty list is returned when oddsModel is null or its menu has no items. Otherwise
        // exactly one widget component is returned.
        model.oddsModel?.let { oddsModel ->
            return oddsModel.menu.items.isNotEmpty().let { hasMenu ->
                if (!hasMenu) return ComponentList(emptyList())
                // The pair's first element becomes the betting-type tabs and its second the
                // odds-type tabs.
                val menu = menuUseCase.createPair(
                    menu = oddsModel.menu,
                    bettingType = model.bettingType,
                    oddsType = model.oddsType
                )

                return ComponentList(
                    listOf(
                        Odds2WidgetComponentModel(
                            sectionHeader = sectionHeaderUseCase.createSectionHeader(
                                hasZenroLin = model.hasZenroLin
                            ),
                            bettingTypeTabs = menu.first,
                            oddsTypeTabs = menu.second,
                            rows = buildRows(
                                model = model,
                                oddsModel = oddsModel,
                            ),
                            showMoreButton = showMoreButtonUseCase.createTextSmall(
                                duelDetailParams = oddsModel.duelDetailParams,
                                hasStandaloneOddsComparison = model.hasStandaloneOddsComparison,
                                oddsType = model.oddsType,
                            ),
                        )
                    )
                )
            }
        }
        // This line is reached only when oddsModel is null, because every non-null path returns
        // inside the let.
        return ComponentList(emptyList())
    }

    private fun buildRows(
        model: OddsWidgetContract.Model,
        oddsModel: Odds2Model,
    ): List<UIComponentModel> {
        // A non-blank emptyMessage replaces all mapped rows. A message of only spaces counts as
        // blank, so rows are still mapped in that case.
        if (!oddsModel.emptyMessage.isNullOrBlank()) {
            return listOf(
                EmptyStateComponentModel(
                    null,
                    oddsModel.emptyMessage,
                )
            )
        }
        // Every input that shapes the rows comes from the Model, including the selected betting
        // and odds types.
        return rowsUseCase.mapRows(
            odds2Model = oddsModel,
            odds2Configuration = model.odds2Configuration,
            bettingType = model.bettingType,
            oddsType = model.oddsType,
            eventStageType = model.eventStageType,
            oddsWinnerOutcome = model.oddsWinnerOutcome,
            startTime = model.startTime,
        )
    }
}
