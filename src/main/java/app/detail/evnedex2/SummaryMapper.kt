/*
 * Turns a table data model's golf rounds into UI components: a secondary tab strip for choosing
 * the round, score tables for the chosen round's first nine and remaining holes, a divider and a
 * colour legend. map picks the round from actualTab, splits its holes at nine and runs
 * createTables on each part, then appends createLegend. The same colour provider decides both
 * which scores appear as coloured markers in the tables and which result types appear in the
 * legend. Labels come from the Koin-injected Config, so a Koin context must be running before map
 * or createTables is called.
 */
package app.detail.evnedex2

import app.detail.evnedex.DetailEvneDexResultLayout
import app.golf.table.TableDataModel
import app.tab.coerceInRangeOrDefault
import divider.DividerStyle
import duel.detail.GolfRound
import duel.detail.HoleResultType
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendVerticalComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import layout.Alignment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.scoring.ScoreColorMapper
import app.scoring.HoleResultColorProvider
import app.scoring.HoleResultTextProvider
import app.scoring.ScoreTextProvider
import settings.Config
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl

class SummaryMapper(
    private val isCompact: Boolean,
    private val tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl(),
    private val resultColorProvider: HoleResultColorProvider = ScoreColorMapper(),
    private val resultStringProvider: HoleResultTextProvider = ScoreTextProvider(),
) : KoinComponent,
    DetailEvneDexResultLayout {
    companion object;

    /**
     * Resolved lazily from Koin on first access; supplies the string resources for the hole, par
     * and score labels.
     */
    private val dataComponent: Config by inject()

    /**
     * Builds a header row and a results table for the receiver's holes, with includeExtra adding a
     * third row for the second score. An empty list yields no components, so an empty back nine
     * adds nothing to the screen.
     */
    fun List<GolfRound.Hole>.createTables(includeExtra: Boolean): List<UIComponentModel> {
        if (isEmpty()) {
            return emptyList()
        }

        // The first cell is the uppercased hole label filling the spare width, followed by one
        // fixed 24-wide centred cell per hole in list order, so the header columns line up with
        // the rows built below.
        val headerItems =
            buildList {
                add(
                    TableHeaderItemComponentModel(
                        dataComponent.stringResources.getString(dataComponent.stringResources.holeLabel).uppercase(),
                        TableHeaderItemComponentModel.Width.Fill,
                        Alignment.LEADING,
                    ),
                )

                addAll(
                    this@createTables.map {
                        TableHeaderItemComponentModel(
                            it.holeNumber,
                            TableHeaderItemComponentModel.Width.Fixed(24),
                            Alignment.CENTER,
                        )
                    },
                )
            }
        val headers =
            HeadersTableViewEvneDexComponentModel(
                headerItems,
                hasHorizontalPadding = true,
            )

        // The left labels are par, first score and, only when includeExtra is set, second score;
        // third must stay null otherwise so the labels match the rows' null third values.
        val tableHeader =
            MatchSummaryResultsTableComponentModel.LeftContentModel(
                first =
                    with(dataComponent.stringResources) {
                        MatchSummaryResultsTableComponentModel.LeftContentModel.LeftContentItemModel(
                            MatchSummaryResultsTableComponentModel.Label(
                                getString(parLabel),
                                MatchSummaryResultsTableComponentModel.TextColor.TERTIARY,
                            ),
                        )
                    },
                second =
                    with(dataComponent.stringResources) {
                        MatchSummaryResultsTableComponentModel.LeftContentModel.LeftContentItemModel(
                            MatchSummaryResultsTableComponentModel.Label(
                                getString(score1Label),
                                MatchSummaryResultsTableComponentModel.TextColor.PRIMARY,
                            ),
                        )
                    },
                third =
                    if (includeExtra) {
                        with(dataComponent.stringResources) {
                            MatchSummaryResultsTableComponentModel.LeftContentModel.LeftContentItemModel(
                                MatchSummaryResultsTableComponentModel.Label(
                                    getString(score2Label),
                                    MatchSummaryResultsTableComponentModel.TextColor.PRIMARY,
                                ),
                            )
                        }
                    } else {
                        null
                    },
            )

        // Each hole becomes one column of values: par, first score, and the second score when
        // includeExtra is set.
        val rows =
            map { golfHole ->
                MatchSummaryResultsTableComponentModel.RightRow(
                    first =
                        SummaryResultsValueComponentModel.Regular(
                            golfHole.par,
                            null,
                            null,
                            SummaryResultsValueComponentModel.Regular.Style.TERTIARY,
                        ),
                    second =
                        resultColorProvider.getColor(golfHole.result1Type)?.let {
                            // When the provider has a colour for the first result type, the score
                            // shows as a coloured legend marker; a null colour falls back to a
                            // plain primary value.
                            SummaryResultsValueComponentModel.Legend(golfHole.score1, it)
                        } ?: SummaryResultsValueComponentModel.Regular(
                            golfHole.score1,
                            null,
                            null,
                            SummaryResultsValueComponentModel.Regular.Style.PRIMARY,
                        ),
                    third =
                        if (includeExtra) {
                            // The second score is always a plain value, with no colour lookup for
                            // its result type.
                            SummaryResultsValueComponentModel.Regular(
                                golfHole.score2,
                                null,
                                null,
                                SummaryResultsValueComponentModel.Regular.Style.PRIMARY,
                            )
                        } else {
                            null
                        },
                )
            }

        val table =
            MatchSummaryResultsTableComponentModel(
                left = tableHeader,
                right = rows,
            )

        // The header always comes before its table, so callers can add blocks in sequence.
        return listOf(headers, table)
    }

    override fun map(dataModel: TableDataModel): List<UIComponentModel> {
        val summary = dataModel.summaryModel
        val rounds = summary.golfRounds
        // Returning early on no rounds guarantees that rounds[roundIndex] below never indexes an
        // empty list.
        if (rounds.isEmpty()) return emptyList()
        // The tab index is resolved against rounds.indices with lastIndex as the default, and the
        // result indexes rounds directly below.
        val roundIndex = dataModel.actualTab.coerceInRangeOrDefault(rounds.indices, rounds.lastIndex)

        val rows = rounds[roundIndex].holes
        // Holes are split at nine: 18 holes give 9 and 9, 12 give 9 and 3, and 9 or fewer leave
        // back9 empty, which createTables turns into no components.
        val front9 = rows.take(9)
        val back9 = rows.drop(9)

        // Titles are taken from every round in list order, so roundIndex also marks the selected
        // tab.
        val titles = summary.golfRounds.map { it.name }
        val tabItems = tabsComponentFactory.createTabItemsFromTitles(titles, roundIndex, TabsSecondaryItemComponentModel::class)

        return buildList {
            // Only secondary tab items are kept; anything else the factory returns is dropped.
            add(TabsSecondaryComponentModel(items = tabItems.filterIsInstance<TabsSecondaryItemComponentModel>()))
            // isCompact is passed as includeExtra, so the second-score row appears only when the
            // mapper is compact.
            addAll(front9.createTables(isCompact))
            addAll(back9.createTables(isCompact))
            add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            addAll(createLegend())
        }
    }

    /**
     * Lists six result types in a fixed order, par not among them, and drops any type lacking
     * either a text or a colour. The first three survivors fill the left column and the rest the
     * right; for example, if EAGLE has no colour, the left column gets DOUBLE_EAGLE, BIRDIE and
     * BOGEY and the right gets DOUBLE_BOGEY and TRIPLE_PLUS_BOGEY.
     */
    fun createLegend(): List<UIComponentModel> {
        val items =
            listOf(
                HoleResultType.DOUBLE_EAGLE,
                HoleResultType.EAGLE,
                HoleResultType.BIRDIE,
                HoleResultType.BOGEY,
                HoleResultType.DOUBLE_BOGEY,
                HoleResultType.TRIPLE_PLUS_BOGEY,
            ).mapNotNull { hle ->
                val text = resultStringProvider.getText(hle)
                if (text == null) {
                    null
                } else {
                    val color = resultColorProvider.getColor(hle)
                    if (color == null) {
                        null
                    } else {
                        FootersLegendComponentModel.Legend(
                            text,
                            FootersLegendComponentModel.Legend.Marker.ColorMarker(color),
                        )
                    }
                }
            }
        return listOf(
            FootersLegendVerticalComponentModel(
                leftLegends = items.take(3),
                rightLegends = items.drop(3),
            ),
        )
    }
}
