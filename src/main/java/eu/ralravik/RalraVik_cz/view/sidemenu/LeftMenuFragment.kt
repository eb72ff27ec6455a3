/*
 * Shows the side menu as a list. onCreateView inflates the layout. onViewCreated sets the header
 * image, builds a SportListLoader with a mapper, sets up the RecyclerView and registers the
 * listener that receives menu items. The list is reloaded on every resume and on every change
 * reported by the activity-scoped CalendarViewModel. The adapter is built lazily on the first
 * non-null list.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.feature.LayoutIds
import app.feature.ResourceIds
import app.feature.ViewIds
import app.help.BottomNavigationViewModel
import app.util3.LocaleContextHelper
import app.navigation.NavigationRouter
import app.sidemenu.InjectableFragment
import app.sidemenu.SportListLoader
import app.sidemenu.SportListPresenter
import app.sidemenu.DorneRelAdapter
import app.sidemenu.DorneRelAdapterFactory
import app.sidemenu.DorneRelItemsMapper
import app.sidemenu.MenuItem
import calendar.CalendarViewModel
import eu.ralravik.RalraVik_cz.EventListActivity
import translation.StringResolver

class LeftMenuFragment: InjectableFragment() {

    lateinit var recyclerView: RecyclerView
    /**
     * This field and the two below are never assigned here. They must be set before onViewCreated
     * runs, or navigationDispatcher at least before the first data arrives; otherwise reading them
     * throws.
     */
    lateinit var translate: StringResolver
    lateinit var contextLocaleProvider: LocaleContextHelper
    lateinit var navigationDispatcher: NavigationRouter
    /**
     * Both view models are scoped to the activity, so they are shared with its other fragments,
     * and both are passed to the adapter factory.
     */
    private val sidemenuViewModel: CalendarViewModel by activityViewModels()
    private val sportsViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * The adapter stays null until showItems receives the first non-null list. Once created, it
     * outlives a recreated view.
     */
    private var adapter: DorneRelAdapter? = null
    private var presenter: SportListPresenter? = null
    @JvmField var extraDependency: AppConfig? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuImage = view.findViewById<ImageView>(ViewIds.menuImage)
        menuImage.setImageDrawable(contextLocaleProvider.getDrawable(
            requireContext(),
            ResourceIds.menuHeaderImage
        ))

        // The emitted value is ignored; each change only triggers a reload.
        sidemenuViewModel.observeChanges(::notifyPresenter)

        // This cast throws if the fragment is hosted by any activity other than EventListActivity.
        val activity = this.activity as EventListActivity

        val mapper = DorneRelItemsMapper(
            translate
        )
        val presenter = SportListLoader(activity, mapper)
        this.presenter = presenter

        val recyclerView: RecyclerView = view.findViewById(ViewIds.menuRecycler)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        this.recyclerView = recyclerView
        // On the first view this sets null. If the view is recreated after data has arrived, the
        // existing adapter is attached to the new RecyclerView.
        recyclerView.adapter = adapter

        // The listener is registered before onResume makes its first loadData call, so the first
        // result is not missed.
        presenter.setListener{ data ->
            showItems(data)
        }
    }

    private fun notifyPresenter(newValue: Int) {
        // Before onViewCreated, presenter is null and changes are dropped.
        presenter?.loadData()
    }

    private fun showItems(data: List<MenuItem>?) {
        // A null list leaves the current items on screen.
        if (data == null) {
            return
        }

        // The adapter is created on first data, when the injected dependencies are already set
        if (adapter == null) {
            val adapterFactory = DorneRelAdapterFactory(
                sidemenuViewModel,
                sportsViewModel,
                navigationDispatcher,
            )
            this.adapter = adapterFactory.createAdapter(requireActivity())
            recyclerView.adapter = adapter
        }

        adapter?.submitList(data)
    }

    override fun onResume() {
        super.onResume()
        // onResume always follows onViewCreated, so the presenter is set by then, and every return
        // to the fragment refreshes the list.
        presenter?.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The value returned by super is discarded. The layout is inflated with attachToRoot false
        // because the fragment manager attaches it.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            LayoutIds.leftMenuLayout,
            container,
            false
        )
    }

}
