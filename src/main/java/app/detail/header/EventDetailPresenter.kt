/*
 * Binds an event detail screen's header and tabs to two view models over the component lifecycle.
 * On creation it binds the action bar and detaches the rate manager. On start it launches
 * refreshes of base and common data and collects both view models' states, each through its own
 * collector. The collectors build the tabs controller, header presenters and stage presenter
 * lazily. On stop it asks the network state manager to refresh this screen, stops the stage view
 * model and clears the tab layout, while tab selection is forwarded to the detail view model as an
 * event.
 */
package app.detail.header

import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsLogger
import app.coroutines.CoroutineDispatchers
import app.lifecycle.ActivityLifecycle
import app.lifecycle4.LifecycleBoundComponent
import app.match.tabs.DetailTabsController
import app.netstate.NetworkStateManager
import app.netstate.RefreshLauncher
import app.refresh2.DetailEvents
import app.scoring.ViewEvent
import app.tabs.adapter.TabFragmentAdapterFactory
import app.tracking2.Tracker
import app.ui.eventstage.EventStageViewState
import app.ui.stage.StagePresenter
import duel.detail.DetailBaseModel
import eu.ralravik.RalraVik_cz.databinding.DuelDetailHeaderWithTabsBinding
import eu.ralravik.core.ui.adverts.AdvertZone
import eu.ralravik.core.ui.detail.DetailWithTabsBindingProvider
import eu.ralravik.multiplatform.navigation.DetailTabs
import eventdetail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.detail.tabs.TabNavigator
import viewstate.ViewStateProvider

/**
 * By default, tabs come from createTabsPresenter using the first detail model, and the stage
 * presenter comes from the header binding, which is read once here at construction and captured by
 * the lambda.
 */
internal class EventDetailPresenter(
    private val analytics: AnalyticsLogger,
    private val surveyManager: Tracker,
    private val entityId: Int?,
    private val eventId: String,
    private val actionBarManager: ActionBarManager,
    private val detailHeaderPresenterFactory: DetailHeaderPresenterFactory,
    private val networkStateManager: NetworkStateManager,
    private val detailViewModel: DetailViewModel<ViewStateProvider.ViewState, ViewEvent>,
    private val eventStageViewModel: DetailViewModel<EventStageViewState, DetailEvents>,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: CoroutineDispatchers,
    private val showRateManager: ActivityLifecycle,
    private val tabFragmentAdapterFactory: TabFragmentAdapterFactory,
    private val detailBindingProvider: DetailWithTabsBindingProvider<*>,
    private val adView: AdvertZone,
    private val setHasData: () -> Unit,
    private val tabLayoutFactory: (DetailBaseModel) -> DetailTabsController = { model ->
        createTabsPresenter(
            eventId, analytics, surveyManager, detailBindingProvider,
            tabFragmentAdapterFactory, model
        )
    },
    private val eventStageUIComponentFactory: () -> StagePresenter =
        (detailBindingProvider as DetailWithTabsBindingProvider<DuelDetailHeaderWithTabsBinding>).binding.let { binding ->
            { createStageHeaderPresenter(binding) }
        }
) : LifecycleBoundComponent(lifecycleOwner, dispatchers), TabNavigator {

    // Null until the first detail state arrives, and kept across stop and start, which only clear
    // its layout.
    private var tabsPresenter: DetailTabsController? = null
    private var stagePresenter: StagePresenter? = null
    // Header presenters, filled once from the first detail state and given every state after that.
    private val tabs = ArrayList<DetailPresenterBase>()

    override fun onCreated() {
        super.onCreated()
        actionBarManager.bind(entityId, scope)
        showRateManager.detach()

    }

    override fun onStarted() {
        super.onStarted()
        // Base data is requested before common data, each with the network state manager and the
        // component scope.
        RefreshLauncher.launchRefresh(networkStateManager, scope) {
            detailViewModel.send(ViewEvent.RefreshBaseData(networkStateManager, scope))
            detailViewModel.send(ViewEvent.RefreshCommonData(networkStateManager, scope))
        }
        // The two collections run in separate coroutines, since each collect suspends for as long
        // as its flow keeps emitting.
        scope.launch {
            detailViewModel.observe(networkStateManager, scope).collect(TabsEmitter())
        }
        scope.launch {
            eventStageViewModel.observe(networkStateManager, scope).collect(HeaderEmitter())
            eventStageViewModel.send(DetailEvents.Start(scope))
        }
    }

    override fun onStopped() {
        super.onStopped()
        // Launched on a standalone main-dispatcher scope, independent of the component's own
        // scope.
        CoroutineScope(dispatchers.main()).launch {
            networkStateManager.refresh(detailViewModel.getScreenId())
        }
        eventStageViewModel.send(DetailEvents.Stop)

        // The tabs list is not cleared, so on the next start the existing header presenters are
        // reused rather than recreated.
        tabsPresenter?.clearTabLayout()
    }

    // The tab change goes through the view model, and the resulting state reaches the UI through
    // TabsEmitter.
    override fun selectTab(tab: DetailTabs) {
        detailViewModel.send(
            ViewEvent.SetActualTab(tab)
        )
    }

    inner class TabsEmitter : FlowCollector<ViewStateProvider.ViewState> {
        override suspend fun emit(value: ViewStateProvider.ViewState) {
            // Both emitters run their work on the main dispatcher, so the factories, handleInput and
            // renderStage here are called on the main thread.
            withContext(dispatchers.main()) {
                adView.refreshAdZone()
                if (tabsPresenter == null) {
                    // The first component of the first state must be a DetailBaseModel, or the
                    // cast throws; setHasData runs only with this one-time creation.
                    tabsPresenter = tabLayoutFactory(value.first as DetailBaseModel)
                    setHasData()
                }
                tabsPresenter?.let {
                    // Presenters are created and started only while the list is empty, so repeated
                    // states add no duplicates.
                    if (tabs.isEmpty()) {
                        tabs +=
                            detailHeaderPresenterFactory.create(value, it, detailBindingProvider)
                                .onEach { it.start() }
                    }
                }
                // This includes the state that created them, so new presenters render it at once.
                tabs.forEach {
                    it.handleInput(value)
                }
            }
        }
    }

    inner class HeaderEmitter : FlowCollector<EventStageViewState> {
        override suspend fun emit(value: EventStageViewState) {
            withContext(dispatchers.main()) {
                // Built from the factory on the first stage state and reused afterwards.
                stagePresenter = stagePresenter ?: eventStageUIComponentFactory()
                stagePresenter?.renderStage(value)
            }
        }
    }

    companion object {
        private fun createTabsPresenter(
            eventId: String,
            analytics: AnalyticsLogger,
            surveyManager: Tracker,
            bindingProvider: DetailWithTabsBindingProvider<*>,
            factory: TabFragmentAdapterFactory,
            detailBaseModel: DetailBaseModel
        ): DetailTabsController {
            // One formatter is shared by the adapter factory and the controller, so fragments and
            // titles map keys the same way for this sport.
            val keyMapper = TabNameFormatter(detailBaseModel.sportId, DetailTabTitles)
            return DetailTabsController(
                eventId,
                analytics,
                surveyManager,
                DetailTabsController.TabViews(bindingProvider.tabContent, bindingProvider.tabs),
                { factory.create(it, detailBaseModel, keyMapper) },
                keyMapper
            )
        }

        private fun createStageHeaderPresenter(binding: DuelDetailHeaderWithTabsBinding): StageHeaderPresenter {
            return StageHeaderPresenter(
                binding.fragmentEventDetailTextViewEventStage,
                binding.fragmentEventDetailTextViewAddedTime
            )
        }
    }
}
