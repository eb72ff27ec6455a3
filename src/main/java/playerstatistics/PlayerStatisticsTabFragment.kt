package playerstatistics

import app.analytics2.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.k_2
import androidx.fragment.app.createViewModelLazy
import app.coroutines.CoroutineDispatchers
import javax.inject.Inject
import app.navigation6.Navigator
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.netstate.NetworkStateManager
import o0.m_2
import o0.w_2
import theme.Theme

class PlayerStatisticsTabFragment : Factory() {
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
        // A missing arguments bundle gives 0, and so does an absent key, because getInt also
        // defaults to 0.
        val sportId = arguments?.getInt("sportId") ?: 0
        // The composition strategy is set before setContent, so it is already in place when the
        // content is attached.
        composeView.setViewCompositionStrategy(k_2.d_2.b)
        composeView.setContent(w0.h_2.c(1655885815, true) { composer: m_2, changed: Int ->
            if ((changed and 3) == 2 && composer.i()) {
                composer.M()
            } else {
                if (w_2.L()) {
                    w_2.U(
                        1655885815, changed, -1,
                        "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment.onCreateView.<anonymous>.<anonymous> (PlayerStatisticsTabFragment.kt:39)"
                    )
                }
                Theme.AppTheme(false, w0.h_2.e(839371841, true, { composer: m_2, changed: Int ->
                    if ((changed and 3) == 2 && composer.i()) {
                        composer.M()
                    } else {
                        if (w_2.L()) {
                            w_2.U(
                                839371841, changed, -1,
                                "eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PlayerStatisticsTabFragment.kt:40)"
                            )
                        }
                        // Remembers the state producer until the fragment changes
                        composer.V(5004770)
                        val changedFragment = composer.E(this@PlayerStatisticsTabFragment)
                        var it = composer.C()
                        // A new producer is built when the fragment instance differs from the
                        // remembered one or nothing is stored yet; otherwise the stored lambda is
                        // reused across recompositions.
                        if (changedFragment || it === m_2.a.a()) {
                            // The lambda captures the activity-scoped viewModel, so every producer
                            // it creates wraps the same shared registry.
                            it = { NetworkRepository(viewModel) }
                            composer.t(it)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val stateProducer = it as Function0<NetworkStateManager>
                        composer.P()
                        // sportId is read once in onCreateView, so the value passed here does not
                        // follow later changes to arguments.
                        PlayerStatisticsKt.PlayerStatistics(
                            stateProducer, analytics, navigator, sportId,
                            null, null, null, composer, 0, 112
                        )
                        if (w_2.L()) {
                            w_2.T()
                        }
                    }
                }, composer, 54), composer, 48, 1)
                if (w_2.L()) {
                    w_2.T()
                }
            }
        })
        return composeView
    }

    companion object {
        /**
         * The key "sportId" must match the one read in onCreateView, or the fragment falls back to
         * 0.
         */
        fun newInstance(sportId: Int, eventId: String): PlayerStatisticsTabFragment {
            val bundle = Bundle()
            bundle.putString("eventId", eventId)
            bundle.putInt("sportId", sportId)
            val fragment = PlayerStatisticsTabFragment()
            // Arguments are set before the fragment is returned, so they are present when
            // onCreateView reads them.
            fragment.arguments = bundle
            return fragment
        }
    }
}
