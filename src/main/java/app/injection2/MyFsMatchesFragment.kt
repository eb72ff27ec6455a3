/*
 * Shows one page of matches in a recycler list. onViewCreated reads the page position from the
 * arguments and builds an adapter manager whose loading callback forwards to MatchesBinder. It
 * then wraps the RecyclerView in a RecyclerPresenter tied to the shared CounterViewModel and hands
 * everything to MatchesBinder with the activity-scoped MyFsViewModel and the view lifecycle owner.
 */
package app.injection2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsLogger
import app.event2.CounterViewModel
import app.event2.MyFsDelegateFactory
import app.event2.MyFsViewModel
import app.feature.ViewIds
import app.home.MatchesBinder
import app.home.RecyclerPresenter
import app.navigation6.Navigator
import app.ui.binding.RecyclerContainerBinding
import javax.inject.Inject
import translation.StringResolver
import kotlin.properties.Delegates

class MyFsMatchesFragment : BaseInjectFragment() {
    /**
     * Delegates.notNull makes any read of fragmentPosition before onViewCreated assigns it throw
     * IllegalStateException.
     */
    private val fragmentPositionDelegate = Delegates.notNull<Int>()
    var fragmentPosition: Int by fragmentPositionDelegate

    @Inject
    lateinit var translate: StringResolver

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var navigator: Navigator

    /**
     * activityViewModels scopes this to the host activity, so MyFsTabsFragment and every page
     * share the same MyFsViewModel instance.
     */
    private val matchesViewModel: MyFsViewModel by activityViewModels()
    val sharedViewModel: CounterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = RecyclerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // assigned below; the loading callback reads it once the adapter calls back
        lateinit var myFSMatchesRecyclerPresenter: MatchesBinder
        // Missing arguments, or a bundle without the key, both yield page 0, because getInt also
        // defaults to 0.
        fragmentPosition = arguments?.getInt("POSITION_ARG_KEY") ?: 0

        // The lambda captures the lateinit local declared above, so if the adapter calls back
        // before the assignment to myFSMatchesRecyclerPresenter below, it throws
        // UninitializedPropertyAccessException.
        val adapterManager =
            MyFsDelegateFactory(navigator)
                .buildAdapterManager(translate, analytics) { myFSMatchesRecyclerPresenter.setLoading(it) }

        val recyclerView = view.findViewById<RecyclerView>(ViewIds.recyclerView)
        val recyclerPresenter = RecyclerPresenter(recyclerView, sharedViewModel)

        val context = requireActivity()
        // The view lifecycle owner, not the fragment, ties the binder's work to this view
        // instance, which ends at onDestroyView.
        val lifecycleOwner = viewLifecycleOwner

        myFSMatchesRecyclerPresenter =
            MatchesBinder(matchesViewModel, recyclerPresenter, fragmentPosition, adapterManager, context, lifecycleOwner)
    }

    companion object
}
