/*
 * Turns a player-statistics model state into a flat list of UI component models for a tabbed
 * screen. For a data state, data() picks the selected tab and adds a secondary tab bar if the
 * factory returns one. It then walks that tab's rows, sending header rows to createHeadersModel
 * and stats rows to createCompactRowModel or createRowModel, and adds separators between row
 * groups. All three row builders share zipRowValues, which pairs each value with its width and
 * alignment and drops the first column, since that column becomes the leading title or text. A
 * result with no components becomes a placeholder, and a loading state is handed to the injected
 * component factory.
 */
package app.statistics

import playerstatistics.MappableItem
import playerstatistics.PlayerStatisticsModel as Paragraph
import layout.Alignment
import components.ComponentList
import app.analytics2.AnalyticsEvent
import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantGeneralComponentModel
import eu.ralravik.multiplatform.components.table.playerStatistics.TablePlayerStatisticsCompactRowComponentModel
import eu.ralravik.multiplatform.components.table.playerStatistics.TablePlayerStatisticsRowComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.skeletons.MappableComponentFactory
import app.skeletons.TablePlayerStatisticsFormatter
import app.tab.TabContract
import app.tab.coerceInRangeOrDefault
import app.values.valueForCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import config.SportConfig
import divider.DividerStyle
import settings.Config
import viewstate.ModelState

class PlayerStatsComponentMapper(private val config: SportConfig, private val tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl()) : ComponentMapper, KoinComponent {
    /**
     * One column of a row after zipping: the shown value, its width already converted to Int, and
     * its alignment.
     */
    data class RowConfiguration(val value: String, val width: Int, val alignment: Alignment)

    private val imageLoader: AssetsFactory by inject()
    val modelFactory: MappableComponentFactory by inject()
    /**
     * Koin resolves this lazily on first access and passes the constructor's config as the
     * creation parameter; the other injected fields are also resolved on first use.
     */
    val formatter: TablePlayerStatisticsFormatter by inject { parametersOf(config) }
    private val sportConfig: Config by inject()

    companion object;

    override fun data(model: ModelState<*>, state: TabContract.TabState): ComponentList {
        return when (model) {
            is ModelState.Data<*> -> {
                // A data state must carry a PlayerStatisticsModel (aliased here as Paragraph),
                // otherwise this cast throws.
                val paragraph = model.model as Paragraph

                val components = mutableListOf<UIComponentModel>()

                // The same index chooses both the highlighted tab in the tab bar and the rows
                // rendered below it, so both always agree.
                val selectedIndex = state.actualTab.coerceInRangeOrDefault(indices = paragraph.tabs.indices)
                val secondaryNavigationComponent = tabsComponentFactory.createSecondaryComponent(
                        paragraph.tabs,
                        selectedIndex = selectedIndex,
                        analyticsEvent = AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL_PLAYER_STATS
                )
                // The tab bar is optional; nothing is added when the factory returns null.
                secondaryNavigationComponent?.let {
                    components += secondaryNavigationComponent
                }

                paragraph.tabs.run {
                    // get(selectedIndex) is only reached when at least one tab exists, so an empty
                    // tab list produces no rows rather than an index error.
                    if (isNotEmpty()) {
                        val rows = get(selectedIndex).children

                        // Any row type other than HeadersRow and StatsRow adds nothing.
                        rows.forEachIndexed { index, item ->
                            when (item) {
                                is Paragraph.ParagraphContent.HeadersRow -> {
                                    components += createHeadersModel(item)
                                }
                                is Paragraph.ParagraphContent.StatsRow -> {
                                    // Only the CompactRow style uses the compact builder; every
                                    // other style falls back to the full row.
                                    components += when (item.style) {
                                        Paragraph.ParagraphContent.StatsRow.RowStyle.CompactRow -> createCompactRowModel(item)
                                        else -> createRowModel(item)
                                    }
                                    // a separator follows the last row and every row not followed by a header
                                    if (index == rows.lastIndex || rows[index + 1] !is Paragraph.ParagraphContent.HeadersRow) {
                                        // The lastIndex check is evaluated first, so rows[index +
                                        // 1] is never read past the end. For rows Header, Stats,
                                        // Stats, Header, Stats, separators go after index 1 and
                                        // index 4, but not after index 2 because a header follows
                                        // it.
                                        components += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                                    }
                                }
                            }
                        }
                    }
                }

                return when {
                        // Empty only when there was neither a tab bar nor any mapped row; the
                        // placeholder title comes from the sport's string resources.
                        components.isEmpty() -> ComponentList(
                                listOf(
                                        MatchDataPlaceholderComponentModel(title = sportConfig.stringResources.getString(sportConfig.stringResources.placeholderTitle)),
                                        DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                                )
                        )
                        else -> ComponentList(components)
                }
            }
            is ModelState.Loading<*> -> {
                // Only a MappableItem loading payload is turned into components, with the factory
                // result cast to ComponentList; any other payload gives an empty list.
                when (val loadingData = model.model) {
                    is MappableItem -> modelFactory.create(loadingData) as ComponentList
                    else -> ComponentList(listOf())
                }
            }
        }
    }

    /**
     * With no values the default header model is returned. Otherwise the first value becomes an
     * uppercased wrap-content leading item with the literal 16, and the rest become fixed-width
     * items. For values Player, G, A with widths 0, 40, 40, the result is the leading item PLAYER
     * plus G and A, each 40 wide; the first width is never used.
     */
    fun createHeadersModel(row: Paragraph.ParagraphContent.HeadersRow): HeadersTableViewComponentModel {
        if (row.values.isEmpty()) {
            return HeadersTableViewComponentModel()
        }

        val leadingTitle = row.values.first().uppercase()
        return HeadersTableViewComponentModel(
            listOf(
                TableHeaderItemComponentModel(
                    leadingTitle,
                    TableHeaderItemComponentModel.Width.WrapContent,
                    Alignment.LEADING,
                    16
                )
            ),
            zipRowValues(row.values, row.widths, row.alignments).map {
                TableHeaderItemComponentModel(
                    value = it.value.uppercase(),
                    width = TableHeaderItemComponentModel.Width.Fixed(it.width),
                    alignment = it.alignment
                )
            }
        )
    }

    /**
     * Empty values give blank text, no right content and no configuration. Otherwise the leading
     * text and its alignment come from the first value and the first alignment, so alignments must
     * not be empty when values are not.
     */
    fun createCompactRowModel(row: Paragraph.ParagraphContent.StatsRow): TablePlayerStatisticsCompactRowComponentModel {
        if (row.values.isEmpty()) {
            return TablePlayerStatisticsCompactRowComponentModel(
                text = "",
                rightContent = listOf(),
                configuration = null
            )
        }

        val leadingText = row.values.first()
        val result = row.alignments.first()

        val values = zipRowValues(row.values, row.widths, row.alignments)

        // The icon is set only when iconKey is present, formatted by the injected formatter; the
        // configuration carries participantId only when one exists.
        return TablePlayerStatisticsCompactRowComponentModel(
            text = leadingText,
            icon = row.iconKey?.let { formatter.format(it) },
            rightContent = values.map {
                TableValueComponentModel(
                    it.value, it.width, type = TableValueComponentModel.Type.COMPACT,
                    alignment = it.alignment
                )
            },
            textAlignment = result,
            bottomContent = row.bottomContent,
            configuration = row.participantId?.let {
                TablePlayerStatisticsCompactRowComponentModel.Configuration(participantId = it)
            }
        )
    }

    /**
     * Requires row.values to be non-empty, because first() is called on it directly.
     */
    fun createRowModel(row: Paragraph.ParagraphContent.StatsRow): TablePlayerStatisticsRowComponentModel {
        val leadingText = row.values.first()
        val values = zipRowValues(row.values, row.widths, row.alignments)
        // The drawable is looked up by row.code. When one is found it is wrapped as a local,
        // size-M bounding-box model and built through imageLoader; when none is found, the
        // participant has no image.
        val imageModel = sportConfig.drawables.valueForCode(row.code)?.let {
            AssetsBoundingBoxUseCaseModel(
                ImageSource.Local(it),
                AssetsBoundingBoxComponentModel.Size.M
            )
        }?.let {
            imageLoader.create(it) as AssetsBoundingBoxComponentModel
        }

        return TablePlayerStatisticsRowComponentModel(
            participant = TableParticipantGeneralComponentModel(
                image = imageModel,
                title = leadingText,
                type = TableParticipantGeneralComponentModel.Type.GENERAL
            ),
            rightContent = values.mapIndexed { index, it ->
                TableValueComponentModel(
                    it.value,
                    it.width,
                    type = TableValueComponentModel.Type.PRIMARY,
                    alignment = it.alignment,
                    isHighlighted = (index == 0)
                )
            },
            configuration = row.participantId?.let {
                TablePlayerStatisticsRowComponentModel.Configuration(participantId = it)
            }
        )
    }

    /**
     * zip stops at the shortest of the three lists, so missing widths or alignments silently drop
     * columns, and toInt truncates fractional widths. For values Name, G, A, widths 0, 40.5, 40
     * and alignments LEADING, CENTER, CENTER, the result is (G, 40, CENTER) and (A, 40, CENTER).
     * With only two widths, only G remains.
     */
    fun zipRowValues(
        values: List<String>,
        widths: List<Number>,
        alignments: List<Alignment>
    ): List<RowConfiguration> {
        // the first column is shown as the leading text, so it is left out here
        return values.zip(widths).zip(alignments).map {
            RowConfiguration(it.first.first, it.first.second.toInt(), it.second)
        }.drop(1)
    }
}
