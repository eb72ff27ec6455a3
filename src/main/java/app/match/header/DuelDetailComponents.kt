/*
 * Builds the list of detail components for a duel event header from a view state and a binding
 * provider. createComponents reads the sport id from the view state's first value and uses it to
 * get a DependencyResolver and a SportConfig. It then wires the header presenter, the header
 * button controller and the motion header over views of the same DuelHeaderBinding.
 * buildDuelUiModel assembles the header's UI component from individual binding views, each wrapped
 * in an adapter. All three returned components get the lifecycle owner and dispatchers given to
 * the constructor.
 */
package app.match.header

import android.view.View
import androidx.lifecycle.LifecycleOwner
import binding.DetailBindingProvider
import app.presenter.StagePresenter
import app.config.AppConfig as Config
import core.AudioCommentsManager
import app.coroutines.CoroutineDispatchers as Dispatchers
import databinding.DuelHeaderBinding
import app.di8.AppComponent as DependencyResolver
import app.detail.header.AvailableTabsExtractor
import detail.DetailComponent
import detail.DetailComponentsFactory
import app.detail.header.DetailPresenter as DetailHeaderComponent
import app.detail.header.DuelHeaderBinder as EventHeaderBinder
import app.detail.header.ParticipantImagesBinder as ImageContainerAdapter
import app.detail.header.FavoriteIconBinder as MyTeamsIconAdapter
import app.detail.header.toCompactModel
import app.ui.eventstage.EventStageComponent as DuelHeaderComponent
import app.ui.eventstage.EventStageUiComponent as DuelHeaderComponentImpl
import app.ui.eventstage.TimeTextUiComponent as EventDateTimeComponent
import app.ui.eventstage.MatchInfoViewHolder as EventInfoComponent
import app.ui.eventstage.ServiceStateBinder as EventServiceComponent
import app.ui.eventstage.MatchInfoBinder as EventStageComponent
import app.ui.eventstage.DuelParticipantViews as ParticipantNamesComponent
import app.ui.eventstage.DuelParticipantsRowUiComponent as ParticipantsComponent
import app.ui.eventstage.EventStageTitleProvider as StageTitleProvider
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder
import app.detail.header.ActionBarPresenter
import duel.detail.DetailBaseModel
import app.stage.ui.ServiceViewHolder as ServiceHolder
import app.stage.ui.ServiceIconBinder
import app.stage.ui.StageTextBinder as StageTextResolver
import league.row.LeagueRowPresenter as LeagueHeaderComponent
import app.betting2.BooleanCombiner as OddsItemsGeoIpValidator
import eventdetail.DetailViewModel as DuelDetailViewStateProvider
import app.lifecycle4.LifecycleBoundComponent.Companion.createScope
import config.SportConfig
import app.sport.SportConfigResolver
import app.match.tabs.DetailTabsController as TabLayoutUIComponent
import app.time.Clock as CurrentTime
import app.sport2.SportFilterFactory as ServiceModelUseCase
import ui.view.asButtonAdapter
import ui.view.asImageViewAdapter
import ui.view.asTextViewAdapter as asViewAdapter

/**
 * Both factory parameters have defaults. availableTabsExtractor builds a
 * DuelAvailableTabsExtractor from the model's sportId, the constructor's Config and
 * oddsItemsGeoIpValidator, which only that default captures and which is not kept as a property.
 * duelViewHolderFactory wraps the given view in a DuelViewHolder.
 */
class DuelDetailComponents(
    private val actionBarManager: ActionBarPresenter.Listener?,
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

    // Requires viewState.first to be a DetailBaseModel, because the cast throws ClassCastException
    // otherwise. The sport id decides which DependencyResolver the UI model receives.
    override fun createComponents(
        viewState: DuelDetailViewStateProvider.ViewState,
        tabLayoutUIComponent: TabLayoutUIComponent,
        detailBindingProvider: DetailBindingProvider<DuelHeaderBinding>,
    ): List<DetailComponent> {
        val componentDependencies = dependencyResolverFactory.invoke(
            (viewState.first as DetailBaseModel).sportId,
        )
        return buildComponents(
            viewState, tabLayoutUIComponent, detailBindingProvider, componentDependencies
        )
    }

    // Always returns three components built on the views of detailBindingProvider, so a second
    // call creates a second set of presenters over the same views.
    private fun buildComponents(
        viewState: DuelDetailViewStateProvider.ViewState,
        tabLayoutUIComponent: TabLayoutUIComponent,
        detailBindingProvider: DetailBindingProvider<DuelHeaderBinding>,
        componentDependencies: DependencyResolver
    ): List<DetailComponent> {

        // This local config is the per-sport SportConfig and shadows the constructor's Config
        // property. From here on, config means the SportConfig, which drives league row
        // clickability, teamInfoType and MotionHeaderComponent.
        val config = sportConfigResolver.resolveSportConfig((viewState.first as DetailBaseModel).sportId)
        val duelUiModel: DuelHeaderComponent = buildDuelUiModel(detailBindingProvider,
            componentDependencies, config)

        // The header component expects the view model as the generic detail view state provider.
        val header = DetailHeaderComponent(
            actionBarManager,
            tabLayoutUIComponent,
            duelUiModel,
            detailDuelViewModel,
            availableTabsExtractor.invoke(viewState.first as DetailBaseModel),
            lifecycleOwner,
            dispatchers,
            navigator
        )

        val infoTextButton = detailBindingProvider.binding.eventDetailHeaderInfoTextButton

        // The controller receives two presenters for the same HeaderButtonData. HeaderButtonBinder
        // drives the info text button using currentTime, and the anonymous presenter forwards the
        // sport id to the action bar listener.
        val tabs = HeaderButtonsController(
            listOf(
                HeaderButtonBinder(infoTextButton.asButtonAdapter(), currentTime),
                object : StagePresenter<HeaderButtonData, HeaderButtonListener> {
                    override fun bind(data: HeaderButtonData) {
                        // When actionBarManager is null, the safe call skips the update; otherwise
                        // each bind passes a scope newly created from dispatchers.
                        actionBarManager?.onUpdated(data.baseModel.sportId, createScope(dispatchers))
                    }
                }
            ),
            priteDexManager,
            headerButtonActionsFactory,
            lifecycleOwner,
            dispatchers
        )

        // Receives the motion layout from the binding provider together with the SportConfig, not
        // the app Config.
        val headerComponentImpl = MotionHeaderComponent(
            config,
            detailBindingProvider.motionLayout,
            lifecycleOwner,
            dispatchers
        )
        return listOf(header, tabs, headerComponentImpl)
    }

    // Builds the duel header UI from the binding's views: league row, stage info, service icons,
    // participant names and images with their my-teams buttons, start time, and the event header
    // binder. Home and away views are always passed as pairs, home first.
    fun buildDuelUiModel(
        detailBindingProvider: DetailBindingProvider<DuelHeaderBinding>,
        componentDependencies: DependencyResolver,
        config: SportConfig,
    ): DuelHeaderComponent {
        // EventHeaderBinder gets the root view's context, the resolver's notifier secondaryStyle
        // and a holder made from the root view by duelViewHolderFactory, so a different holder can
        // be supplied through the constructor. The final teamInfoType argument comes from the
        // SportConfig.
        return DuelHeaderComponentImpl(
            LeagueHeaderComponent(
                detailBindingProvider.binding.leagueRow.toCompactModel(),
                config.detail.features.isLeagueRowClickable,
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
                componentDependencies.notifier.secondaryStyle,
                duelViewHolderFactory(detailBindingProvider.binding.root),
                componentDependencies
            ),
            config.detail.features.teamInfoType
        )
    }
}
