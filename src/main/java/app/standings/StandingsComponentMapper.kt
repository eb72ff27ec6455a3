/*
 * Turns a standings metadata model and the screen state into UI component models, an optional draw
 * title and an optional selected tab index. `data` returns an empty result when the model is null
 * or there are no tabs. Otherwise it adds secondary tabs when there is more than one tab, then
 * branches on the model's concrete type: draw, top scorers and table models go to their mappers,
 * and loading models become fixed skeletons. Constructor defaults build those mappers from shared
 * image, tab factory and sport configuration objects.
 */
package app.standings

import app.ads.analytics.ColorScale
import app.analytics2.AnalyticsEvent
import app.draw2.DrawLoadingModel
import app.draw2.DrawModel
import app.draw2.MetaDataHolder
import app.draw2.TableLoadingModel
import app.draw2.TableModel
import app.draw2.TableType
import app.draw2.TopScorers
import app.draw2.TopScorersLoadingModel
import app.imagesource.ImageFactory
import app.imagesource.ImageSourceResolver
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import app.tabs2.DrawSectionContract
import app.tabs2.DrawSectionMapper
import app.tabs2.IndexedDrawContract
import app.tabs2.SecondaryTabsMapper
import app.tabs2.SecondaryTabsContract as SecondaryTabsUseCase
import app.tabs2.TabsTableComponentMapper
import topscorers.TableViewModelMapper
import app.table.TopScorersUseCase
import app.time.DateFormatter
import pairs.PairFactory
import config.ConfigRegistry
import config.SportConfig
import config.Settings2
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.skeleton.DrawSkeletonComponentModel
import eu.ralravik.multiplatform.components.table.skeleton.TableStandingsSkeletonComponentModel
import eu.ralravik.multiplatform.components.table.skeleton.TableTopScorersSkeletonComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.skeleton.TabsSecondarySkeletonComponentModel
import org.koin.core.component.KoinComponent

class StandingsComponentMapper(
    sportId: Int,
    baseImageUrl: String,
    tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
    imageFactory: ImageFactory = ImageSourceResolver(baseImageUrl),
    tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl(),
    sportConfig: SportConfig = ConfigRegistry.createFor(Settings2.forSport(sportId)),
    providerConfiguration: StandingsViewModel2.Configuration,
    badgesRatingScale: ColorScale = providerConfiguration.badgesRatingScale ?: ColorScale.getDefault(),
    dateTimeFormatter: DateFormatter,
    private val standingsTabsUseCase: SecondaryTabsUseCase = SecondaryTabsMapper(
        tabAnalyticsEventType,
        tabsComponentFactory,
        sportConfig
    ),
    private val drawUseCase: DrawSectionContract = DrawSectionMapper(
        imageFactory,
        tabAnalyticsEventType,
        tabsComponentFactory,
        sportConfig,
        dateTimeFormatter
    ),
    private val topScorersUseCase: TopScorersUseCase = TableViewModelMapper(imageFactory),
    private val tableStandingsUseCase: IndexedDrawContract = TabsTableComponentMapper(
        imageFactory,
        tabAnalyticsEventType,
        tabsComponentFactory
    )
) : StandingsStateMapper, KoinComponent {

    /**
     * The second element of the result is the selected tab index; it stays null for top scorers
     * and every loading model.
     */
    override fun data(
        model: MetaDataHolder?,
        state: StandingsContract.State
    ): Pair<StandingsComponentsViewState, Int?> {
        return when {
            model == null -> createResult()
            state.actualTabs.isEmpty() -> createResult()
            else -> {
                // Components are collected in display order: any secondary tabs first, then the
                // content for the model type.
                val pairs = mutableListOf<UIComponentModel>()
                var selectedTab: Int? = null
                var drawTitle: String? = null

                // Secondary tabs are shown only when there is more than one tab
                if (state.actualTabs.size > 1) {
                    val tabsComponentModel = standingsTabsUseCase.map(
                        PairFactory.create(
                            state.actualTabs,
                            state.getSelectedTabIndex()
                        )
                    )
                    // Because of type erasure this cast checks only that the result is a List, not
                    // its element type.
                    pairs += TabsSecondaryComponentModel(tabsComponentModel as List<TabsSecondaryItemComponentModel>)
                }

                if (model is DrawModel) {
                    val drawSectionModel = toDrawState(model, state)
                    (drawUseCase.map(drawSectionModel) as Triple<Int, String?, List<UIComponentModel>>).also {
                        selectedTab = it.first
                        pairs += it.third
                        // The title is dropped once scrolling has completed, unless the draw is highlighted
                        if (!state.scrollCompleted || state.isHighlighted) {
                            drawTitle = it.second
                        }
                    }
                } else if (model is TopScorers) {
                    pairs += topScorersUseCase.map(model)
                } else if (model is TableModel) {
                    // The secondary tab is remembered per primary tab, so it is looked up by
                    // actualPrimaryTab; a primary tab with no stored entry falls back to index 0.
                    val secondaryTab = state.actualSecondaryTab[state.actualPrimaryTab] ?: 0
                    selectedTab = secondaryTab
                    pairs += tableStandingsUseCase.map(
                        IndexedDrawContract.IndexedModel(
                            model,
                            secondaryTab
                        )
                    )
                } else if (model is TableLoadingModel) {
                    pairs += TableStandingsSkeletonComponentModel(
                        TableStandingsSkeletonComponentModel.Type.of(model.type)
                    )
                } else if (model is TopScorersLoadingModel) {
                    pairs += TableTopScorersSkeletonComponentModel
                } else if (model is DrawLoadingModel) {
                    // The secondary tab skeleton is added only for a simple table; in that case it
                    // comes after any real secondary tabs already added above.
                    if (state.isSimpleTable()) {
                        pairs += TabsSecondarySkeletonComponentModel
                    }
                    pairs += DrawSkeletonComponentModel
                    // Returns early so the loading state carries no title and no selected tab.
                    return createResult(list = pairs)
                } else {
                    // Unrecognised model types yield an empty result, dropping any secondary tabs
                    // already collected.
                    return createResult()
                }
                return createResult(drawTitle, selectedTab, pairs)
            }
        }
    }

    private fun toDrawState(
        model: DrawModel,
        state: StandingsContract.State
    ) = DrawSectionContract.Model(
        state.actualSecondaryTab.get(TableType.DRAW.id) ?: -1,
        state.isSimpleTable(),
        model,
        state.drawNextIndex,
        state.isHighlighted,
        state.drawPreviousIndexes
    )

    /**
     * Every exit of `data` goes through here; with no arguments it gives a view state with a null
     * title and an empty list, paired with a null tab.
     */
    private fun createResult(
        title: String? = null,
        selectedTab: Int? = null,
        list: List<UIComponentModel> = emptyList()
    ) = StandingsComponentsViewState(title, list) to selectedTab

}
