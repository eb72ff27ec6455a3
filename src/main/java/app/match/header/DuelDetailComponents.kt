package app.match.header

import android.view.View
import androidx.lifecycle.LifecycleOwner
import binding.DetailBindingProvider
import component.UIComponent
import config.Config
import core.AudioCommentsManager
import core.Dispatchers
import databinding.DuelHeaderBinding
import dependencies.DependencyResolver
import app.detail.header.AvailableTabsExtractor
import detail.DetailComponent
import detail.DetailComponentsFactory
import detail.DetailHeaderComponent
import detail.EventHeaderBinder
import detail.ImageContainerAdapter
import detail.MyTeamsIconAdapter
import detail.toCompactModel
import duel.DuelHeaderComponent
import duel.DuelHeaderComponentImpl
import duel.EventDateTimeComponent
import duel.EventInfoComponent
import duel.EventServiceComponent
import duel.EventStageComponent
import duel.ParticipantNamesComponent
import duel.ParticipantsComponent
import duel.StageTitleProvider
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.providers.event.detail.base.AbstractDetailViewStateProvider
import eu.ralravik.multiplatform.providers.event.detail.common.DetailViewEvent
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eventheader.ServiceHolder
import app.stage.ui.ServiceIconBinder
import eventheader.StageTextResolver
import league.LeagueHeaderComponent
import odds.OddsItemsGeoIpValidator
import providers.DuelDetailViewStateProvider
import scope.createScope
import sport.Sport
import config.SportConfig
import sport.SportConfigResolver
import tabs.TabLayoutUIComponent
import time.CurrentTime
import usecase.ServiceModelUseCase
import viewadapter.asButtonAdapter
import viewadapter.asImageViewAdapter
import viewadapter.asViewAdapter

/**
 * Builds the duel detail screen parts from a view state; the tabs extractor and view holder
 * factory are defaults that can be replaced when the class is constructed.
 */
class DuelDetailComponents(
    private val actionBarManager: MatchActionBarBinder,
    private val detailDuelViewModel: DuelDetailViewModel,
    private val config: Config,
    private val sportConfigResolver: SportConfigResolver,
    private val dependencyResolverFactory: (Int) -> DependencyResolver,
    private val lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers,
    private val navigator: Navigator,
    private val headerButtonActionsFactory: HeaderButtonActionsFactory,
    private val priteDexManager: AudioCommentsManager,
    private val currentTime: CurrentTime,
    oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
    private val availableTabsExtractor: (DetailBaseModel) -> AvailableTabsExtractor = {
        DuelAvailableTabsExtractor(
            it.sportId, config, oddsItemsGeoIpValidator
        )
    },
    private val duelViewHolderFactory: (View) -> DuelViewHolder = { view -> DuelViewHolder(view) }

    ) : DetailComponentsFactory<DuelDetailViewStateProvider.ViewState> {

    override fun createComponents(
        viewState: DuelDetailViewStateProvider.ViewState,
        tabLayoutUIComponent: TabLayoutUIComponent,
        detailBindingProvider: DetailBindingProvider<DuelHeaderBinding>,
    ): List<DetailComponent> {
        // The resolver is chosen per sport, so every component built from it formats and binds for
        // the sport of the loaded event.
        val componentDependencies = dependencyResolverFactory.invoke(
            viewState.first.sportId,
        )
        return buildComponents(
            viewState, tabLayoutUIComponent, detailBindingProvider, componentDependencies
        )
    }

    // Returns the header, the actions component and the motion component in that order; the list
    // is the whole set of components for one screen.
    private fun buildComponents(
        viewState: DuelDetailViewStateProvider.ViewState,
        tabLayoutUIComponent: TabLayoutUIComponent,
        detailBindingProvider: DetailBindingProvider<DuelHeaderBinding>,
        componentDependencies: DependencyResolver
    ): List<DetailComponent> {

        // The sport config also comes from the sport id of the first model, so header flags and
        // header type match the same sport as the resolver.
        val config = sportConfigResolver.createFor(Sport.fromId(viewState.first.sportId))
        val duelUiModel: DuelHeaderComponent = buildDuelUiModel(detailBindingProvider,
            componentDependencies, config)

        // The header component expects the view model as the generic detail view state provider.
        val header = DetailHeaderComponent(
            actionBarManager,
            tabLayoutUIComponent,
            duelUiModel,
            detailDuelViewModel as ViewStateProvider<AbstractDetailViewStateProvider.AbstractDetailViewState<DetailBaseModel, DuelDetailCommonModel>, DetailViewEvent>,
            availableTabsExtractor.invoke(viewState.first),
            lifecycleOwner,
            dispatchers,
            navigator
        )

        // The same info text button binding is handed to the odds outcome adapter, so both read
        // and write one view.
        val infoTextButton = detailBindingProvider.binding.eventDetailHeaderInfoTextButton

        // The anonymous component forwards every action update to the action bar, with a scope on
        // the main dispatcher because it touches views.
        val tabs = HeaderActionsComponent(
            listOf(
                Odds2Outcome(infoTextButton.asButtonAdapter(), currentTime),
                object : UIComponent<HeaderActionsModel, HeaderActionsState> {
                    override fun onUpdated(data: HeaderActionsModel) {
                        // A new scope is created on each update rather than reusing one held by
                        // this class.
                        actionBarManager.updateActions(data.actions, createScope(dispatchers.main))
                    }
                }
            ),
            priteDexManager,
            headerButtonActionsFactory,
            lifecycleOwner,
            dispatchers
        )

        // Drives the collapsing header through the binding's motion layout, using the sport config
        // resolved above.
        val headerComponentImpl = MotionHeaderComponent(
            config,
            detailBindingProvider.motionLayout,
            lifecycleOwner,
            dispatchers
        )
        return listOf(header, tabs, headerComponentImpl)
    }

    // Wires each header part to its own view in the duel binding; home and away views are always
    // passed in that order.
    fun buildDuelUiModel(
        detailBindingProvider: DetailBindingProvider<DuelHeaderBinding>,
        componentDependencies: DependencyResolver,
        config: SportConfig,
    ): DuelHeaderComponent {
        // The league header receives false as its third argument for every sport; only the enabled
        // flag comes from the sport config.
        return DuelHeaderComponentImpl(
            LeagueHeaderComponent(
                detailBindingProvider.binding.leagueRow.toCompactModel(),
                config.detail.header.leagueHeaderEnabled,
                false
            ),
            EventStageComponent(
                EventInfoComponent(
                    detailBindingProvider.binding.eventInfo.asViewAdapter(),
                    detailBindingProvider.binding.eventInfoMatch.asViewAdapter()
                ),
                StageTextResolver(),
                StageTitleProvider()
            ),
            EventServiceComponent(
                ServiceHolder(
                    detailBindingProvider.binding.fragmentEventDetailImageViewHomeImageService.asImageViewAdapter(),
                    detailBindingProvider.binding.fragmentEventDetailImageViewAwayImageService.asImageViewAdapter()
                ),
                ServiceIconBinder(),
                ServiceModelUseCase()
            ),
            ParticipantsComponent(
                ParticipantNamesComponent(
                    detailBindingProvider.binding.fragmentEventDetailTextViewHomeName.asViewAdapter(),
                    detailBindingProvider.binding.fragmentEventDetailTextViewAwayName.asViewAdapter(),
                    detailBindingProvider.binding.homeInfo.asViewAdapter(),
                    detailBindingProvider.binding.awayInfo.asViewAdapter()
                ),
                ImageContainerAdapter(detailBindingProvider.binding.fragmentEventDetailImageViewHomeImageContainer),
                ImageContainerAdapter(detailBindingProvider.binding.fragmentEventDetailImageViewAwayImageContainer),
                MyTeamsIconAdapter(detailBindingProvider.binding.myTeamsHomeButton),
                MyTeamsIconAdapter(detailBindingProvider.binding.myTeamsAwayButton)
            ),
            EventDateTimeComponent(
                detailBindingProvider.binding.fragmentEventDetailTextViewStartTime.asViewAdapter()
            ),
            EventHeaderBinder(
                detailBindingProvider.binding.root.context,
                componentDependencies.formatters.forDetail,
                duelViewHolderFactory(detailBindingProvider.binding.root),
                componentDependencies
            ),
            config.detail.header.headerType
        )
    }
}
