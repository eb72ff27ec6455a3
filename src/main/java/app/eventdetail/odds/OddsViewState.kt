/*
 * Turns an EvsaFen model and the selected tab indices into a flat list of UI components for the
 * Odds tab. data delegates to buildOddsComponents. That method resolves two tab levels and emits
 * their tab strips. For the selected second-level tab, it emits a header and a row per entry for
 * each group, then footer components from jallaNixTextUseCase. Each row carries a bookmaker logo,
 * three formatted odds cells with movement arrows, and a configuration holding a bookmaker URI and
 * affiliate id. When there are no tabs or no valid second-level selection, a localized placeholder
 * is emitted instead. The nested creator builds one instance per event, binding a URI source to
 * that event.
 */
package app.eventdetail.odds

import components.ComponentList
import app.deeplink.AffIdUniqueCodeGenerator
import app.di.resolvers.OddsFormatter
import app.events2.EvsaFenPresenter.Configuration
import app.events2.EventSink
import app.events2.JallaNixModel
import app.events2.AffIdResult as JallaNixPosition
import app.imagesource.BookmakerImageFactory
import app.model4.TabsComponentFactory
import app.tab.TabContract.TabState
import duel.detail.EvsaFen
import duel.detail.resolveTabIndex
import duel.detail.TabModel
import eu.ralravik.multiplatform.components.UIComponentModel
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.MatchOddsTableRowComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsIndicationComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsLogoComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsTextValueComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsValueComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOddsComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import match.odds.MatchOddsConfiguration
import odds.BookmakerOriginFactory
import odds.BookmakerUriSource
import odds2.OddsButtonType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * State factory for Odds tab.
 * Converts EvsaFen domain data to a list of UI components for display.
 */
internal class OddsViewState(
    private val oddsFormat: String,
    private val bookmakerLogoImageFactory: BookmakerImageFactory,
    private val bookmakerOriginFactory: BookmakerOriginFactory,
    private val configuration: Configuration?,

    private val jallaNixTextUseCase: EventSink,
    private val oddsFormatter: OddsFormatter,
    private val oddsUrlProvider: BookmakerUriSource,
    private val tabsComponentFactory: TabsComponentFactory,
    private val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator,

    ) : KoinComponent, OddsStateFactory {

    /**
     * Injected lazily through KoinComponent and read only when a placeholder is built, so it is
     * first resolved the first time a placeholder is needed.
     */
    private val dataSource: Config by inject()

    /**
     * This is the ViewStateFactory mapping, called for every load result paired with the current
     * TabState.
     */
    override fun data(model: EvsaFen, state: TabState): ComponentList = buildOddsComponents(model, state)

    /**
     * Builds the complete ComponentList from EvsaFen domain data.
     *
     * @param model EvsaFen domain data containing tabs structure
     * @param tabState TabState containing actualTab and actualSecondTab for tab selection
     * @return ComponentList containing all UI components for the Odds tab
     *
     * Component structure:
     * - TabsSecondaryComponentModel (first level tabs)
     * - TabsTertiaryComponentModel (second level tabs)
     * - DividersSeparatorComponentModel
     * - HeadersTableView components (table headers)
     * - Odds rows (MatchOddsTableRowComponentModel for each row)
     * - DividersSeparatorComponentModel (between rows)
     * - Gamble responsibly footer
     */
    private fun buildOddsComponents(model: EvsaFen, tabState: TabState): ComponentList {
        // Components are appended in display order. Every branch returns a ComponentList wrapping
        // this same list.
        val children = mutableListOf<UIComponentModel>()

        if (model.tabs.isNotEmpty()) {
            // Resolve the selected tab indices
            val firstLevelIndex = model.tabs.resolveTabIndex(tabState.actualTab)
            // When the first-level index is out of range, the second level defaults to 0. The
            // range check below still rejects this case, so it ends in the placeholder branch.
            val secondLevelIndex = if (firstLevelIndex in model.tabs.indices) {
                model.tabs[firstLevelIndex].children.resolveTabIndex(tabState.actualSecondTab)
            } else {
                0
            }

            // First level tabs (Secondary) - create from real data, pre-selecting the resolved index
            val firstLevelTitles = model.tabs.map { it.title }
            // The KClass argument selects the item type to create. The cast on the next line
            // relies on the factory returning items of that class.
            val firstLevelTabs = tabsComponentFactory.createTabItemsFromTitles(
                firstLevelTitles, firstLevelIndex, TabsSecondaryItemComponentModel::class
            )
            children.add(TabsSecondaryComponentModel(firstLevelTabs as List<TabsSecondaryItemComponentModel>))

            // Second level tabs (Tertiary) - create from real data, pre-selecting the resolved index
            if (firstLevelIndex in model.tabs.indices && secondLevelIndex >= 0 && secondLevelIndex < model.tabs[firstLevelIndex].children.size) {
                // Every second-level child is cast to TabModel, so a child of another type throws
                // here.
                val secondLevelTitles = model.tabs[firstLevelIndex].children.map { (it as TabModel).title }
                val secondLevelTabs = tabsComponentFactory.createTabItemsFromTitles(
                    secondLevelTitles, secondLevelIndex, TabsTertiaryItemComponentModel::class
                )
                children.add(TabsTertiaryComponentModel(secondLevelTabs as List<TabsTertiaryItemComponentModel>))

                // A gap divider separates the tab strips from the odds tables.
                children.add(DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING))

                val selectedTab = model.tabs[firstLevelIndex].children[secondLevelIndex] as TabModel
                // Only Group children become tables; other kinds of children are skipped without
                // output.
                val tables = selectedTab.children.filterIsInstance<EvsaFen.Group>()

                // Process all tables (OddsGroups)
                tables.forEach { table ->
                    if (table.rows.isNotEmpty()) {
                        // A header is emitted only for groups that have rows, and empty cell
                        // labels are dropped. For example, cells "1", "", "2" give the labels
                        // ["1", "2"]. A group with no rows adds nothing at all.
                        val headerComponent = table.header
                        children.add(
                            HeadersTableViewOddsComponentModel(
                                headerComponent.specialLabel,
                                mutableListOf<String>().apply {
                                    add(headerComponent.firstCell)
                                    add(headerComponent.secondCell)
                                    add(headerComponent.thirdCell)
                                }.also { list ->
                                    list.removeAll(listOf(""))
                                }
                            )
                        )
                    }

                    // Every row, including the last, is followed by a primary divider. The next
                    // group's header or the footer therefore always comes after a divider.
                    table.rows.forEach { row ->
                        children.add(createOddsRow(row, selectedTab.tabId))
                        children.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
                    }
                }

                // add gamble responsibly footer
                val model = JallaNixModel(true, configuration, JallaNixPosition.FOOTER, true)
                // The footer comes from a JallaNixModel with the FOOTER position and this
                // instance's configuration. The result is cast to a list of UIComponentModel. The
                // local model shadows the EvsaFen parameter from here on.
                children.addAll(
                    jallaNixTextUseCase.process(model) as List<UIComponentModel>
                )
                return ComponentList(
                    components = children
                )
            } else {
                // Valid if there are tabs, but no odds
                val placeholderData = dataSource.stringResources.getString(
                    dataSource.stringResources.oddsPlaceholder()
                )

                // This branch keeps the first-level tab strip above the placeholder, so the user
                // can still switch to another tab.
                children.add(
                    MatchDataPlaceholderComponentModel(
                        title = placeholderData
                    )
                )

                return ComponentList(
                    components = children
                )
            }
        } else {
            // Not valid - no odds data available
            val placeholderData = dataSource.stringResources.getString(
                dataSource.stringResources.oddsPlaceholder()
            )

            // With no tabs at all, the list holds only the placeholder.
            children.add(
                MatchDataPlaceholderComponentModel(
                    title = placeholderData
                )
            )

            return ComponentList(
                components = children
            )
        }
    }

    /**
     * The raw value is formatted with the chosen oddsFormat first. Both the hover style and the
     * arrow direction are derived from the formatted text, so a formatted "-" hides the arrow
     * whatever the prefix is.
     */
    private fun createOddsValue(odds: EvsaFen.OddsCell, isActive: Boolean): OddsValueComponentModel {
        val value = oddsFormatter.format(oddsFormat, odds.value)
        // The result of resolveStyle becomes isHoverable on the text cell.
        val correctness = oddsFormatter.resolveStyle(isActive, value)

        return OddsValueComponentModel(
            OddsIndicationComponentModel(
                resolveIndication(odds.imagePrefix, value),
                type = OddsIndicationComponentModel.Type.NORMAL
            ),
            OddsTextValueComponentModel(
                text = value,
                isHoverable = correctness,
            )
        )
    }

    /**
     * The affId is generated once and used for both the URI and the row configuration, so the two
     * always match. buildUri receives three nulls between affId and the origin subtype.
     */
    private fun createOddsRow(
        row: EvsaFen.Row,
        selectedTabId: String?,
    ): MatchOddsTableRowComponentModel {
        val bookmakerId = row.bookmakerId
        val affId = affIdUniqueCodeGenerator.generate(bookmakerId)
        val oddsUrlSource = oddsUrlProvider.buildUri(
            bookmakerId,
            affId,
            null,
            null,
            null,
            bookmakerOriginFactory.originSubType(),
        )

        // The logo is built as non-clickable. The configuration carries the selected tab id, which
        // may be null.
        return MatchOddsTableRowComponentModel(
            logoModel = OddsLogoComponentModel(
                logoImage = bookmakerLogoImageFactory.create(bookmakerId),
                isClickable = false,
                type = OddsButtonType.LOGO,
            ),
            oddsValues = createOddsValues(row),
            configuration = MatchOddsConfiguration(
                bookmakerId = bookmakerId,
                url = oddsUrlSource,
                affId = affId,
                tabId = selectedTabId
            )
        )
    }

    /**
     * Every row always produces exactly three cells in a fixed order, and all of them share
     * row.active.
     */
    private fun createOddsValues(row: EvsaFen.Row): List<OddsValueComponentModel> {
        return listOf(
            createOddsValue(row.firstCell, isActive = row.active),
            createOddsValue(row.secondCell, isActive = row.active),
            createOddsValue(row.thirdCell, isActive = row.active)
        )
    }

    /**
     * Resolve indication type:
     * - "-" value = HIDDEN
     * - "d" prefix = DOWN (decreased)
     * - "u" prefix = UP (increased)
     * - any other prefix = HIDDEN
     *
     * @param prefix Image prefix of the odds cell
     * @param value Formatted odds value string (already processed by oddsFormatter)
     * @return OddsIndicationComponentModel.Direction
     */
    fun resolveIndication(
        prefix: String,
        value: String
    ): OddsIndicationComponentModel.Direction {
        // The value check comes first. Prefix "u" with value "1.85" gives UP, but prefix "u" with
        // value "-" gives HIDDEN. The comparisons are case-sensitive, so "U" gives HIDDEN.
        return when {
            value == "-" -> OddsIndicationComponentModel.Direction.HIDDEN
            prefix == "d" -> OddsIndicationComponentModel.Direction.DOWN
            prefix == "u" -> OddsIndicationComponentModel.Direction.UP
            else -> OddsIndicationComponentModel.Direction.HIDDEN
        }
    }

    /**
     * Factory for creating OddsViewState instances.
     */
    internal class OddsViewStateCreator(
        private val bookmakerImageFactory: BookmakerImageFactory,
        private val bookmakerOriginFactory: BookmakerOriginFactory,
        private val jallaNixTextUseCase: EventSink,
        private val oddsFormatter: OddsFormatter,
        private val oddsUrlProvider: BookmakerUriSource.Factory,
        private val tabsComponentFactory: TabsComponentFactory,
        private val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator
    ) : OddsStateFactory.OddsStateCreator {

        /**
         * Each call builds a new OddsViewState. The shared collaborators come from the creator,
         * and only the URI source is per event, created from sportId and eventId.
         */
        override fun create(
            tournamentId: Int,
            sportId: Int,
            eventId: String,
            oddsFormat: String,
            configuration: Configuration?,
        ): OddsStateFactory = OddsViewState(
            oddsFormat = oddsFormat,
            bookmakerLogoImageFactory = bookmakerImageFactory,
            bookmakerOriginFactory = bookmakerOriginFactory,
            configuration = configuration,

            oddsUrlProvider = oddsUrlProvider.create(
                sportId,
                eventId,
            ),
            jallaNixTextUseCase = jallaNixTextUseCase,
            oddsFormatter = oddsFormatter,
            tabsComponentFactory = tabsComponentFactory,
            affIdUniqueCodeGenerator = affIdUniqueCodeGenerator
        )
    }
}
