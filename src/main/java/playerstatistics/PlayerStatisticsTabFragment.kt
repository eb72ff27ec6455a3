/*
 * Hosts the player statistics screen in a fragment whose whole view is a ComposeView. The
 * activity-scoped DefaultStateRegistry feeds a NetworkRepository, which the composition builds
 * through a remembered producer. That producer goes to PlayerStatistics together with the injected
 * analytics, the navigator and the sport id. newInstance writes the argument bundle that
 * onCreateView reads back.
 */
package playerstatistics

import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import app.coroutines.CoroutineDispatchers
import javax.inject.Inject
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.netstate.NetworkStateManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import theme.AppThemeKt as Theme

class PlayerStatisticsTabFragment : Factory() {
    /**
     * These are lateinit, so reading any of them before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var injector: CoroutineDispatchers

    @Inject
    lateinit var analytics: AnalyticsLogger

    // Shared with the hosting activity
    private val viewModel: DefaultStateRegistry by createViewModelLazy(
        DefaultStateRegistry::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // A null arguments bundle gives 0 through the elvis operator, and an absent key gives
        // getInt's default of 0.
        val sportId = arguments?.getInt("sportId") ?: 0
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent(composableLambdaInstance(1655885815, true) { composer: m_2, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1655885815, changed, -1,
                        "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment.onCreateView.<anonymous>.<anonymous> (PlayerStatisticsTabFragment.kt:39)"
                    )
                }
                Theme.AppTheme(false, composableLambda(composer, 839371841, true, { composer: m_2, changed: Int ->
                    if ((changed and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                839371841, changed, -1,
                                "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PlayerStatisticsTabFragment.kt:40)"
                            )
                        }
                        // Remembers the state producer until the fragment changes
                        composer.startReplaceGroup(5004770)
                        // A new producer is stored when this fragment instance differs from the
                        // recorded one or nothing is remembered yet (Empty). Otherwise the same
                        // lambda survives recomposition.
                        val changedFragment = composer.changedInstance(this@PlayerStatisticsTabFragment)
                        var it = composer.rememberedValue()
                        if (changedFragment || it === m_2.Empty) {
                            // The lambda captures only the fragment, so each invocation builds a
                            // fresh NetworkRepository and reads viewModel at that point.
                            it = { NetworkRepository(viewModel) }
                            composer.updateRememberedValue(it)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val stateProducer = it as Function0<NetworkStateManager>
                        composer.endReplaceGroup()
                        PlayerStatisticsKt.PlayerStatistics(
                            stateProducer, analytics, navigator, sportId,
                            null, null, null, composer, 0, 112
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }), composer, 48, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as @Composable () -> Unit)
        return composeView
    }

    companion object {
        /**
         * The arguments bundle is kept when the framework recreates the fragment, unlike
         * constructor parameters.
         */
        fun newInstance(sportId: Int, eventId: String): PlayerStatisticsTabFragment {
            val bundle = Bundle()
            bundle.putString("eventId", eventId)
            bundle.putInt("sportId", sportId)
            val fragment = PlayerStatisticsTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
