package app.match.incidents

import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendVerticalComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import app.scoring.HoleResultColorProvider
import app.scoring.HoleResultTextProvider
import app.scoring.ScoreColorMapper
import app.scoring.ScoreTextProvider
import app.tab.coerceInRangeOrDefault
import layout.Alignment
import components.ComponentList
import eu.ralravik.multiplatform.components.UIComponentModel
import duel.detail.GolfRound
import duel.detail.HoleResultType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import divider.DividerStyle

/**
 * Builds the golf summary for one selected round: round tabs, hole tables split after hole nine, a
 * divider and an optional legend.
 */
class SummaryTabsUseCase(
    private val tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl(),
    private val resultColorProvider: HoleResultColorProvider = ScoreColorMapper(),
    private val resultStringProvider: HoleResultTextProvider = ScoreTextProvider(),
) : SummaryUseCase, KoinComponent {

    /**
     * Resolved through Koin on first use, so a Config must be registered before map is called.
     */
    private val localization by inject<Config>()

    override fun map(dataModel: SummaryUseCase.DuelSummaryGolfUseCaseModel): ComponentList {
        fun buildTabs(): List<UIComponentModel> {
            // With no rounds there is nothing to index, so only the placeholder is shown and the
            // tabs, tables and legend are skipped.
            return if (dataModel.results.rounds.isEmpty()) {
                buildPlaceholder()
            } else {
                // An out-of-range or missing tab index falls back to the last round, so a stale
                // selection never indexes past the list.
                val tabIdx =
                    dataModel.actualTab.coerceInRangeOrDefault(
                        dataModel.results.rounds.indices,
                        default = dataModel.results.rounds.lastIndex,
                    )
                val roundHoles = dataModel.results.rounds[tabIdx].holes
                // Order matters: buildResultsTable reads index 0 as the par column and 1 and 2 as
                // the home and away columns. A missing participant gives an empty title.
                val tabTitles = listOf(
                    localization.stringResources.getString(localization.stringResources.getParLabel()),
                    dataModel.detailBaseModel.homeParticipant?.name ?: "",
                    dataModel.detailBaseModel.awayParticipant?.name ?: "",
                )

                // The selected round is shown as two tables: the first nine holes and the rest.
                listOf(
                    TabsSecondaryComponentModel(
                        items = tabsComponentFactory.createTabItemsFromTitles(
                            tabs = dataModel.results.rounds.map { it.name },
                            selectedIndex = tabIdx,
                            tabsItem = TabsSecondaryItemComponentModel::class,
                        ).filterIsInstance<TabsSecondaryItemComponentModel>(),
                    ),
                ) +
                        buildTabSections(
                            tabTitles = tabTitles,
                            roundHoles = roundHoles.take(9),
                        ) +
                        buildTabSections(
                            tabTitles = tabTitles,
                            roundHoles = roundHoles.drop(9),
                        ) + DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING) +
                        buildLegend()
            }
        }

        return ComponentList(buildTabs())
    }

    /**
     * Single placeholder shown when the results hold no rounds.
     */
    fun buildPlaceholder(): List<UIComponentModel> {
        return listOf(
            MatchDataPlaceholderComponentModel(
                title = localization.stringResources.getString(localization.stringResources.getPlaceholderTitle()),
            ),
        )
    }

    fun buildTabSections(tabTitles: List<String>, roundHoles: List<GolfRound.Hole>): List<UIComponentModel> {
        // A round of nine holes or fewer leaves the second half empty; returning nothing here
        // avoids an empty header and table.
        return if (roundHoles.isEmpty()) {
            listOf()
        } else {
            listOf(
                buildTableHeader(roundHoles),
                buildResultsTable(tabTitles, roundHoles),
            )
        }
    }

    fun buildTableHeader(roundHoles: List<GolfRound.Hole>) =
        HeadersTableViewEvneDexComponentModel(
            values = buildList {
                add(
                    TableHeaderItemComponentModel(
                        value = localization.stringResources.getString(localization.stringResources.getHoleLabel()).uppercase(),
                        width = TableHeaderItemComponentModel.Width.Fill,
                        alignment = Alignment.LEADING,
                    ),
                )

                // Each hole gets a fixed 24-wide column after the filling label column; the header
                // scrolls when the holes do not fit.
                roundHoles.forEach {
                    add(
                        TableHeaderItemComponentModel(
                            value = it.holeNumber,
                            width = TableHeaderItemComponentModel.Width.Fixed(24),
                            alignment = Alignment.CENTER,
                        ),
                    )
                }
            },
            scrollable = true,
        )

    /**
     * Three columns: par, then the home and away scores for each hole.
     */
    fun buildResultsTable(tabTitles: List<String>, roundHoles: List<GolfRound.Hole>) =
        MatchSummaryResultsTableComponentModel(
            header = MatchSummaryResultsTableComponentModel.Header(
                column1 = MatchSummaryResultsTableComponentModel.Header.Cell(
                    MatchSummaryResultsTableComponentModel.CellText(
                        text = tabTitles.getOrNull(0).orEmpty(),
                        style = MatchSummaryResultsTableComponentModel.TextStyle.TERTIARY,
                    ),
                ),
                column2 = MatchSummaryResultsTableComponentModel.Header.Cell(
                    MatchSummaryResultsTableComponentModel.CellText(
                        text = tabTitles.getOrNull(1).orEmpty(),
                        style = MatchSummaryResultsTableComponentModel.TextStyle.PRIMARY,
                    ),
                ),
                column3 = MatchSummaryResultsTableComponentModel.Header.Cell(
                    MatchSummaryResultsTableComponentModel.CellText(
                        text = tabTitles.getOrNull(2).orEmpty(),
                        style = MatchSummaryResultsTableComponentModel.TextStyle.PRIMARY,
                    ),
                ),
            ),
            rows = buildList {
                // One row per hole, in the same order as the header cells from buildTableHeader,
                // so the columns line up.
                roundHoles.forEach {
                    add(
                        MatchSummaryResultsTableComponentModel.Row(
                            column1 = SummaryResultsValueComponentModel.Regular(
                                value = it.par,
                                emphasis = SummaryResultsValueComponentModel.Regular.Style.TERTIARY,
                            ),
                            column2 =
                                resultColorProvider.getColor(it.result1Type)?.let { result1Color ->
                                    SummaryResultsValueComponentModel.Legend(
                                        value = it.score1,
                                        color = result1Color,
                                    )
                                } ?: SummaryResultsValueComponentModel.Regular(
                                    value = it.score1,
                                    emphasis = SummaryResultsValueComponentModel.Regular.Style.PRIMARY,
                                ),
                            column3 =
                                resultColorProvider.getColor(it.result2Type)?.let { result2Color ->
                                    SummaryResultsValueComponentModel.Legend(
                                        value = it.score2,
                                        color = result2Color,
                                    )
                                } ?: SummaryResultsValueComponentModel.Regular(
                                    value = it.score2,
                                    emphasis = SummaryResultsValueComponentModel.Regular.Style.PRIMARY,
                                ),
                        ),
                    )
                }
            },
        )

    private fun buildLegend(): List<UIComponentModel> {
        // The legend explains only the hole-min colour, so it is omitted when either that colour
        // or its text is unavailable.
        val holeMinColor = resultColorProvider.getColor(HoleResultType.HOLE_MIN) ?: return listOf()
        return resultStringProvider.getText(HoleResultType.HOLE_MIN)?.let {
            listOf(
                FootersLegendVerticalComponentModel(
                    items = listOf(
                        FootersLegendComponentModel.Item(
                            text = it,
                            style = FootersLegendComponentModel.Item.Style.Value(
                                color = holeMinColor,
                            ),
                        ),
                    ),
                    textAttributes = emptyList(),
                ),
            )
        } ?: listOf()
    }
}
