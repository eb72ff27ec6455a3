/*
 * Serves one fixed view state built by an injected ProductFactory, and forwards refresh events to
 * a handler made from the view model's own coroutine scope. The no-argument constructor gets the
 * factory from Koin and supplies a RefreshViewModel whose refresh callback is empty.
 */
package factory

import app.tab.RefreshEvent
import app.tab.RefreshViewModel
import app.tab.ViewEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import data.load.FetchSource
import data.load.LoadResult
import app.netstate.NetworkStateManager
import org.koin.mp.KoinPlatform
import viewstate.EventSummaryViewState
import app.viewmodel.ScopedViewModel
import viewstate.ViewStateProvider

class ContactFormLandingViewModel(
    private val settingsContactFormComponentsViewStateFactory: ProductFactory,
    stateManagerFactory: (CoroutineScope) -> ViewEvents,
) : ScopedViewModel(),
    ViewStateProvider {
    /**
     * Created once, at construction, from the scope inherited from ScopedViewModel, and every
     * RefreshEvent passes through this one instance.
     */
    private val stateManager = stateManagerFactory(coroutineScope)

    constructor() : this(
        KoinPlatform.getKoin().get<ProductFactory>(),
        { _ ->
            RefreshViewModel(
                refresh = { _ ->
                },
            )
        },
    )

    override fun handleEvent(event: Any) {
        // The cast throws ClassCastException for any other event type.
        handleEvent(event as RefreshEvent)
    }

    private val tag = ContactFormLandingViewModel::class.simpleName.toString()

    /**
     * Both arguments are ignored. create() runs when observeState is called, not when the flow is
     * collected, and the flow emits that single Data result marked SourceOfTruth and then
     * completes.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<out EventSummaryViewState>> =
        flowOf(
            LoadResult.Data(
                settingsContactFormComponentsViewStateFactory.create(),
                FetchSource.SourceOfTruth,
            ),
        )

    /**
     * The key is the simple class name, so all instances of this view model share it.
     */
    override val stateKey: String
        get() = tag

    fun handleEvent(event: RefreshEvent) {
        stateManager.onEvent(event)
    }
}
