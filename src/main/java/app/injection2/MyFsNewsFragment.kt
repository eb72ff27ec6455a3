/*
 * Shows favourite-team news in a recycler view. onCreateView only inflates the container.
 * onViewCreated binds a favourites news section to the recycler and builds a NewsListPresenter
 * from the activity-scoped view models, a team news loader, an event list and that same section
 * list. The presenter lives only as long as the view. The ScreenCallbacks hooks either call
 * base-class state methods or do nothing.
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
import app.event2.MyFsNewsViewModel
import app.event2.MyFsTeamNewsLoader
import app.event2.NewsAdapterListBuilder
import app.feature.ViewIds
import app.home.EventListBuilder
import app.home.NewsListPresenter
import app.home.RecyclerPresenter
import app.navigation6.Navigator
import app.stats.StatsTracker
import app.ui.binding.RecyclerContainerBinding
import data.favourites.MyTeamsRepository
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFsHiltBaseFragment
import favorites.FavoritesNewsSection
import javax.inject.Inject

class MyFsNewsFragment : MyFsHiltBaseFragment(), ScreenCallbacks {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var presenter: NewsListPresenter? = null

    @Inject
    lateinit var myFsNewsAdapterListBuilder: NewsAdapterListBuilder

    @Inject
    lateinit var myTeamsRepository: MyTeamsRepository

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var navigator: Navigator

    // Both view models are scoped to the hosting activity
    private val newsViewModel: MyFsNewsViewModel by activityViewModels()
    private val teamsViewModel: CounterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        val binding = RecyclerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old presenter is reset before its reference is dropped. The next onViewCreated
        // builds a fresh one.
        presenter?.resetState()
        presenter = null
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val rev =
            view.findViewById<RecyclerView>(ViewIds.rev)
        // The recycler is found inside the inflated container and paired with the activity-scoped
        // teamsViewModel.
        val recyclerPresenter = RecyclerPresenter(rev, teamsViewModel)

        // This single list instance is bound to the recycler below and also handed to the
        // presenter.
        val adapterList =
                FavoritesNewsSection(analytics, myTeamsRepository, eventTracker, navigator).buildList()
        recyclerPresenter.bind(adapterList, requireActivity())

        val loader = MyFsTeamNewsLoader(requireContext(), myTeamsRepository)
        // Casting the activity to EventListActivity throws ClassCastException if the fragment has
        // any other host. The event list is built with the "SEARCH_FILTER_TEAM" key.
        presenter = NewsListPresenter(
            viewModel = newsViewModel,
            myFsNewsAdapterListBuilder,
            this,
            viewLifecycleOwner,
            loader,
            EventListBuilder((requireActivity() as EventListActivity), eventTracker).buildEventList("SEARCH_FILTER_TEAM"),
            adapterList
        )
    }

    override fun loadContent() {}

    override fun reset() {
        markLoading()
    }

    /**
     * No loader callbacks are supplied for this screen.
     */
    override fun getLoaderCallbacks(): LoaderCallbackHandler? =
        null

    /**
     * Each call returns a new EmptyCallbacks. The run block only wraps that return.
     */
    override fun getStatsTracker(): StatsTracker? =
        run {
            return EmptyCallbacks()
        }

    override fun setActive(wasInForeground: Boolean) {
        // The foreground flag is passed unchanged to the base class markError.
        super.markError(wasInForeground)
    }

    override fun tick() {
        resetLoadingState()
    }

    override fun onPauseContent() {
    }

    /**
     * Its start and stop do nothing, and isActive always reports false.
     */
    private class EmptyCallbacks : StatsTracker() {
        override fun start() {
        }

        override fun stop() {
        }

        override fun isActive(): Boolean {
            return false
        }
    }
}
