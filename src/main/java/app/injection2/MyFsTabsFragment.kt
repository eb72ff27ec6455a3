/*
 * Hosts the tabbed matches screen. onViewCreated builds an EventListTabs controller from injected
 * services, a MyGamesLoader and fixed list arguments. The controller then attaches the tabs
 * through a TabLayoutMediator. Controller and mediator exist only while the view does:
 * onDestroyView clears them, onResume asks the controller to load data, and onPause asks it to
 * refresh. While the view is resumed, each value from splitMyGamesAndMyTeamsFlow is passed to
 * controller.selectTab together with the stored mediator.
 */
package app.injection2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsLogger
import app.event2.AdapterListBuilder
import app.event2.CollapsedStateController
import app.event2.MyFsViewModel
import app.event2.MyGamesLoader
import app.eventlist2.EventListArgsValue
import app.eventlist.fragment.EventListFilter as FilterType
import app.eventlist2.RequestBuilder
import app.feature.ResourceIdsA
import app.feature.ViewIds
import app.home.EventListTabs
import app.maintabs.MainTab
import app.settings.sort.Settings2
import app.settings.sort.Settings2.SettingKey
import app.settings5.SettingsRepository
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import data.favourites.MyFavouritesStorages
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import translation.StringResolver
import ui.delegates.BadgeBinder

class MyFsTabsFragment : BaseInjectListFragment() {

        @Inject
        lateinit var myFsAdapterListBuilder: AdapterListBuilder

        @Inject
        lateinit var settings: Settings2

        @Inject
        lateinit var translate: StringResolver

        @Inject
        lateinit var analytics: AnalyticsLogger

        @Inject
        lateinit var settingsRepository: SettingsRepository

        @Inject
        lateinit var favoritesRepository: MyFavouritesStorages

        @Inject
        lateinit var appContext: Context

        /**
         * Set in onViewCreated and cleared in onDestroyView, so it is null whenever there is no
         * view.
         */
        private var tabLayoutMediator: TabLayoutMediator? = null

        /**
         * Created once per fragment instance, so unlike controller it survives view recreation and
         * is reused by each new controller.
         */
        private val myFsFilter = RequestBuilder(FilterType.FILTER_MYFS)

        /**
         * Safe calls on this field turn the lifecycle callbacks into no-ops while no view exists.
         */
        private var controller: EventListTabs? = null

        private val matchesViewModel: MyFsViewModel by activityViewModels()
        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?,
        ): View {
            return inflater.inflate(ResourceIdsA.myFsTabs, container, false)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Drops the references so the fragment no longer holds the destroyed view's widgets
            // through the controller and mediator.
            controller = null
            tabLayoutMediator = null
        }

        override fun onPause() {
            super.onPause()
            controller?.refreshData()
        }

        override fun onResume() {
            super.onResume()
            // On the first resume onViewCreated has already run, so controller is set and loadData
            // takes effect.
            controller?.loadData()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
           super.onViewCreated(view, savedInstanceState)
            val layout = view.findViewById<ViewPager2>(ViewIds.viewPager)
            val tabLayout = view.findViewById<TabLayout>(ViewIds.tabLayout)
            val addButton = view.findViewById<ImageView>(ViewIds.imageView)
            val context = requireActivity()
            // Read once per view creation; a later change to the setting is only seen after the
            // view is rebuilt.
            val oddsInList = settings.getBoolean(SettingKey.ODDS_IN_LIST)
            val myFsLoader = MyGamesLoader(this.requireContext(), true, true, oddsInList)
            val badgeBinder = BadgeBinder()

            val args = EventListArgsValue(0,0,null, MainTab.MYFS,null,null,
                AbstractLoader.PageType.EVENT_LIST_MYFS, -1)
            // The fragment itself is passed in, so this controller is bound to this fragment
            // instance.
            val collapsedStateController = CollapsedStateController(appContext, matchesViewModel, this, analytics)
            controller = EventListTabs(
                matchesViewModel,
                translate,
                myFsLoader,
                myFsFilter,
                badgeBinder,
                viewLifecycleOwner,
                args,
                myFsAdapterListBuilder,
                settingsRepository,
                context,
                favoritesRepository,
                addButton,
                analytics,
                layout,
                collapsedStateController
            )
            // Tab pages are hosted by childFragmentManager and tied to the view lifecycle; the
            // returned mediator is kept because selectTab needs it later.
            tabLayoutMediator = controller?.setupTabs(childFragmentManager, viewLifecycleOwner.lifecycle, tabLayout)
            // Runs only after setupTabs, so the tabs already exist when the controller reacts to
            // its arguments.
            controller?.onArgumentsChanged()

            viewLifecycleOwner.lifecycleScope.launch {
                // repeat collect block only while in resume state, pause when paused
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // tabPosition is collectIndexed's emission index, not a value from the flow.
                    // Each re-entry into RESUMED restarts collection, so the index resets: the
                    // first value after a resume arrives with 0, the next with 1.
                    settingsRepository.splitMyGamesAndMyTeamsFlow.collectIndexed { tabPosition, it ->
                        controller?.selectTab(tabPosition,
                            it,
                            childFragmentManager,
                            viewLifecycleOwner.lifecycle,
                            tabLayoutMediator
                        )
                    }
                }
            }
        }


}
