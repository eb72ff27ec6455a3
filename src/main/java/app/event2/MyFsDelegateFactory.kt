/*
 * Turns event and league entities into AdapterItems tagged with integer view types, and builds the
 * ViewTypeAdapter that pairs each view type with a delegate, a view-holder factory and a diff
 * callback. addEventItem and addLeagueItems only append to a list the caller owns, so the order of
 * the caller's calls is the order of the rows. The type numbers they emit (10, 11, 20 and 50 to
 * 52) must stay in step with the registrations in buildAdapterManager. The empty-screen row (type
 * 3) carries a search callback that starts a search activity from the Context it is handed.
 */
package app.event2

import adapter.AdapterItem
import adapter.DefaultDiffCallback
import adapter.ViewTypeAdapter
import app.analytics2.AnalyticsLogger
import android.content.Context
import android.content.Intent
import app.ui.binders.ViewHolderBinder
import ui.delegates.EmptyScreenDelegate
import ui.delegates.ExpandableEventItemDelegate
import ui.delegates.SectionHeaderDelegate
import ui.list.diff.ChanceItemDiffCallback
import ui.list.diff.CollectionDiffCallback
import ui.list.diff.EventListItemDiffCallback
import diff.HeaderDiffCallback
import ui.list.diff.IdDiffCallback
import ui.list.diff.ItemDiffCallback
import ui.list.diff.LastUpdatedDiffCallback
import ui.list.diff.ListItemDiffCallback
import diff.SectionDiffCallback
import app.navigation6.Navigator
import app.ui.binding.DetailHeaderBinding as LeagueLayoutWithBottomDelimiterAndArrowBinding
import app.ui.binding.ButtonRowBinding as MyFsEmptyScreenBinding
import eu.ralravik.RalraVik_cz.databinding.SectionHeaderMyFsBinding
import app.ui.binding.ImageLabelBinding as SportHeaderMyfsBinding
import eu.ralravik.RalraVik_cz.view.event.list.item.EvsaFenFactory
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemModel
import app.binding.EventListSubHeaderStageInfoColumnsModel
import eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexEventListViewHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.RacingMyTeamsEventHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.header.EventListSubHeaderStageInfoColumnsHolder
import app.feature.ResourceIdsA
import app.feature.SearchIntents
import app.feature.ViewIds
import filler.FillerWrapper
import app.filler.ViewFiller as SpaceDelegate
import app.league.LeagueHeaderOnlyBinder
import zalsatia.LeagueRowNavigator
import app.participant.EventData
import app.participant.EventEntity
import translation.StringResolver
import app.adapter2.BindingViewHolderFactory
import app.adapter2.LayoutViewHolderFactory
import app.adapter2.ReflectiveViewHolderFactory

/**
 * navigator is used only by the click action of the type 10 league header. transformerFactory
 * picks the transformers that turn entities into row models for both add methods.
 */
class MyFsDelegateFactory(
    private val navigator: Navigator,
    private val transformerFactory: EvsaFenFactory = EvsaFenFactory(),
) {
    companion object

    // Types 50-52 match the event view types registered in buildAdapterManager
    fun addEventItem(
        type: Int,
        eventEntity: EventEntity,
        showAlerts: Boolean,
        adapterList: MutableList<AdapterItem>,
    ) {
        // The type picks the transformer and also becomes the row's view type, so any type outside
        // 50 to 52 still gets a row under its own number, built by createBaseOdds. For example,
        // type 51 with showAlerts true uses createCompactOdds(true) and adds one item of type 51.
        val config = when (type) {
            50 ->
                transformerFactory.createOddsWithDisplay(showAlerts)

            51 ->
                transformerFactory.createCompactOdds(showAlerts)

            52 ->
                transformerFactory.createOddsWithFlag(showAlerts)

            else ->
                transformerFactory.createBaseOdds(showAlerts)
        }
        // Exactly one item is appended per call, after whatever the list already holds.
        adapterList.add(AdapterItem(type, config.transform(eventEntity)))
    }

    /**
     * Appends a league header row and, for types 50 and 52 only, a second row of type 20 after it.
     * Traced: type 50 gives [11, 20 with ""], type 52 gives [10, 20 with "E/W"], and any other
     * type gives only [10], built with withFlags.
     */
    fun addLeagueItems(
        type: Int,
        leagueEntity: EventData,
        adapterList: MutableList<AdapterItem>,
        withFlags: Boolean,
    ) {
        when (type) {
            // Only type 50 maps to header type 11, which buildAdapterManager binds with isVisible
            // = false and no click action. withFlags is ignored on this branch.
            50 -> {
                val model =
                    transformerFactory
                        .buildOddsConfig()
                        .transform(
                            leagueEntity,
                        )
                adapterList.add(
                    AdapterItem(
                        11,
                        model,
                    ),
                )
            }

            // Type 52 uses buildDefaultOddsConfig, so withFlags is ignored here as well.
            52 ->
                adapterList.add(
                    AdapterItem(
                        10,
                        transformerFactory
                            .buildDefaultOddsConfig()
                            .transform(leagueEntity),
                    ),
                )

            else ->
                adapterList.add(
                    AdapterItem(
                        10,
                        transformerFactory
                            .buildOddsConfig(withFlags)
                            .transform(leagueEntity),
                    ),
                )
        }
        // Must run after the first when so that the type 20 row lands directly below its header.
        // There is no else branch, so types other than 50 and 52 add nothing here.
        when (type) {
            // The label string is passed unchanged to createTextOdds.
            52 ->
                adapterList.add(
                    AdapterItem(
                        20,
                        transformerFactory
                            .createTextOdds("E/W")
                            .transform(leagueEntity),
                    ),
                )

            // Type 50 gets the same type 20 row as 52, but with an empty label.
            50 -> {
                adapterList.add(
                    AdapterItem(
                        20,
                        transformerFactory
                            .createTextOdds("")
                            .transform(leagueEntity),
                    ),
                )
            }
        }
    }

    /**
     * Registers every view type once, in a single builder chain, and returns the built adapter.
     * translate is shared by types 2, 56 and 3. analytics reaches only the empty screen (type 3),
     * and expansionCallback reaches only the expandable delegate of type 2.
     */
    fun buildAdapterManager(
        translate: StringResolver,
        analytics: AnalyticsLogger,
        expansionCallback: (Boolean) -> Unit,
    ): ViewTypeAdapter {
        // Each addViewType result is chained onward, and the run blocks hand the builder to
        // DuelItemFactory.createDuelItem and keep chaining on what it returns. This lets types 30,
        // 31, 33, 34 and 35 be registered with only a type and a layout.
        val builder: ViewTypeAdapter.Builder =
            ViewTypeAdapter.Builder()
                .addViewType(
                    type = 1,
                    delegate = SpaceDelegate(),
                    factory = LayoutViewHolderFactory(ResourceIdsA.sectionSpace),
                    diffUtil = DefaultDiffCallback(),
                ).addViewType(
                    type = 2,
                    delegate =
                        ViewHolderBinder(
                            ExpandableEventItemDelegate(
                                translate = translate,
                                expansionHandler = expansionCallback,
                            ),
                        ),
                    factory = BindingViewHolderFactory(SectionHeaderMyFsBinding::inflate),
                    diffUtil = ItemDiffCallback(),
                ).addViewType(
                    type = 56,
                    delegate = ViewHolderBinder(SectionHeaderDelegate(translate = translate, highlighted = true)),
                    factory = BindingViewHolderFactory(SportHeaderMyfsBinding::inflate),
                    SectionDiffCallback(),
                ).addViewType(
                    type = 10,
                    delegate =
                        ViewHolderBinder(
                            LeagueHeaderOnlyBinder(
                                isVisible = true,
                                headerClickAction =
                                    LeagueRowNavigator(
                                        navigator,
                                    ),
                            ),
                        ),
                    factory = BindingViewHolderFactory(LeagueLayoutWithBottomDelimiterAndArrowBinding::inflate),
                    diffUtil = HeaderDiffCallback(),
                ).addViewType(
                    type = 11,
                    delegate = ViewHolderBinder(LeagueHeaderOnlyBinder(isVisible = false)),
                    factory = BindingViewHolderFactory(LeagueLayoutWithBottomDelimiterAndArrowBinding::inflate),
                    diffUtil = HeaderDiffCallback(),
                ).addViewType(
                    type = 20,
                    delegate = FillerWrapper(DuelItemFactory.defaultItem.createPlainRow()),
                    factory =
                        ReflectiveViewHolderFactory(
                            layoutRes = ResourceIdsA.stage_info_header,
                            classHolder = EventListSubHeaderStageInfoColumnsHolder::class.java,
                            extraLayoutRes = ResourceIdsA.stage_info_columns,
                            containerId = ViewIds.columns_container,
                        ),
                    diffUtil = CollectionDiffCallback<EventListSubHeaderStageInfoColumnsModel>(),
                ).run {
                    // Types 30 and 31 differ only in their layout resource.
                    DuelItemFactory.createDuelItem(this, 30, ResourceIdsA.duelEvent)
                }.run {
                    // Type 31 uses the same duelEventIcon layout that types 32 and 37 also
                    // register below.
                    DuelItemFactory.createDuelItem(this, 31, ResourceIdsA.duelEventIcon)
                }.addViewType(
                    type = 32,
                    delegate = FillerWrapper(DuelItemFactory.defaultItem.createSimpleRow(true)),
                    factory =
                        ReflectiveViewHolderFactory(
                            layoutRes = ResourceIdsA.duelEventIcon,
                            classHolder = EventListDuelHolder::class.java,
                        ),
                    diffUtil = ChanceItemDiffCallback(),
                ).run {
                    // Types 33 to 35 come back to the helper after the inline type 32, so the
                    // numbers stay in ascending order along the chain.
                    DuelItemFactory.createDuelItem(this, 33, ResourceIdsA.duelEventPlayer)
                }.run {
                    DuelItemFactory.createDuelItem(this, 34, ResourceIdsA.duelEventSecondary)
                }.run {
                    DuelItemFactory.createDuelItem(this, 35, ResourceIdsA.duelEventTertiary)
                }.addViewType(
                    type = 36,
                    delegate = FillerWrapper(DuelItemFactory.defaultItem.createOddsRow(true)),
                    factory =
                        ReflectiveViewHolderFactory(
                            layoutRes = ResourceIdsA.duelEventFlag,
                            classHolder = EventListDuelHolder::class.java,
                        ),
                    diffUtil = ChanceItemDiffCallback(),
                ).addViewType(
                    type = 37,
                    delegate = FillerWrapper(DuelItemFactory.defaultItem.createOddsRow(true)),
                    factory =
                        ReflectiveViewHolderFactory(
                            layoutRes = ResourceIdsA.duelEventIcon,
                            classHolder = EventListDuelHolder::class.java,
                        ),
                    diffUtil = ChanceItemDiffCallback(),
                ).addViewType(
                    type = 50,
                    delegate = ViewHolderBinder(DuelItemFactory.defaultItem.createCombinedFiller(true)),
                    factory =
                        ReflectiveViewHolderFactory(
                            layoutRes = ResourceIdsA.evneDexEvent,
                            classHolder = EvneDexEventListViewHolder::class.java,
                        ),
                    diffUtil = EventListItemDiffCallback(),
                ).addViewType(
                    type = 51,
                    delegate = ViewHolderBinder(DuelItemFactory.defaultItem.createDuelFiller()),
                    factory =
                        ReflectiveViewHolderFactory(
                            layoutRes = ResourceIdsA.racingMyTeamsEvent,
                            classHolder = RacingMyTeamsEventHolder::class.java,
                        ),
                    diffUtil = LastUpdatedDiffCallback<EventListItemModel>(),
                ).addViewType(
                    type = 52,
                    delegate = ViewHolderBinder(DuelItemFactory.defaultItem.createEachWayFiller(true)),
                    factory =
                        ReflectiveViewHolderFactory(
                            layoutRes = ResourceIdsA.evneDexEventEachWay,
                            classHolder = EvneDexEventListViewHolder::class.java,
                        ),
                    diffUtil = ListItemDiffCallback(),
                ).addViewType(
                    type = 3,
                    delegate =
                        ViewHolderBinder(
                            EmptyScreenDelegate(
                                translate = translate,
                                analytics = analytics,
                                searchCallback = {
                                    openSearchFilterTeam(it)
                                },
                            ),
                        ),
                    factory = BindingViewHolderFactory(MyFsEmptyScreenBinding::inflate),
                    diffUtil = IdDiffCallback(),
                )

        // No view type can be added after build. The adapter can only bind the types registered
        // above.
        return builder.build()
    }

    /**
     * Uses the Context supplied by the empty-screen search callback, not a stored one, and starts
     * the intent from createMyTeamsSearchIntent with the "SEARCH_FILTER_TEAM" argument.
     */
    private fun openSearchFilterTeam(context: Context) {
        val intent: Intent = SearchIntents.createMyTeamsSearchIntent("SEARCH_FILTER_TEAM")
        context.startActivity(intent)
    }
}
