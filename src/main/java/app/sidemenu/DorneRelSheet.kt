/*
 * Shows the sport menu as a bottom sheet dialog that is created on the first connect and reused
 * after that. Each time the dialog is shown, the sheet registers with the loader and asks it for
 * data. The loader answers through onSportsLoaded, which creates the adapter on first use, swaps
 * the spinner for the list and submits the rows. Until a non-empty list arrives, the sheet stays
 * at half height and cannot be hidden, because only showSportsList turns hiding on.
 */
package app.sidemenu

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.help.BottomNavigationViewModel
import app.navigation.NavigationRouter
import app.resources3.StyleIds
import app.ui.SettingsItemFactory
import app.ui.binding.ListContainerBinding
import calendar.CalendarViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import display.DisplayHeight
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SportSortActivity

internal class DorneRelSheet(
    val activity: EventListActivity,
    val dorneRelDataProvider: SportListLoader,
    val binding: ListContainerBinding,
    val displayHeightProvider: DisplayHeight,
    calendarFragmentViewModel: CalendarViewModel,
    bottomNavigationViewModel: BottomNavigationViewModel,
    navigationDispatcher: NavigationRouter,
    val changeDorneRelAdapterFactory: DorneRelAdapterFactory = DorneRelAdapterFactory(
        calendarFragmentViewModel,
        bottomNavigationViewModel,
        navigationDispatcher
    ),
    val bottomSheetDialogFactory: (Context) -> BottomSheetDialog = { context ->
        BottomSheetDialog(context, StyleIds.bottomSheetDialogTheme)
    }
) : ResourceHandle, SportsListView {
    private var dialog: BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var adapter: DorneRelAdapter? = null
    private val sportsList: RecyclerView = binding.recyclerList
    private val progressIndicator: CircularProgressIndicator = binding.progressIndicator
    private val progressContainer: FrameLayout = binding.progressContainer

    // The spinner is on from the start, so the first opening shows progress until rows arrive.
    init {
        sportsList.setHasFixedSize(true)
        sportsList.layoutManager = LinearLayoutManager(activity)
        bindClickListeners(binding)
        showProgress()
    }

    // True only while the dialog is showing and its sheet is neither collapsed nor hidden. Before
    // any dialog exists, behavior is null and the result is false.
    override fun isOpen(): Boolean = behavior?.takeIf { dialog?.isShowing == true }?.state
        ?.takeIf { it != BottomSheetBehavior.STATE_COLLAPSED && it != BottomSheetBehavior.STATE_HIDDEN } != null

    override fun connect() {
        if (dialog == null) {
            createDialog()
        }
        if (!isOpen()) {
            if (dialog?.isShowing == false) {
                // Hiding is turned off and half height is set before show, so the sheet opens in
                // that state.
                behavior?.isHideable = false
                behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                // Showing the dialog triggers onDorneRelShown, which starts loading the sports.
                dialog?.show()
            }
        }
    }

    override fun close() {
        if (isOpen()) {
            // Scrolling back to the top means the next opening starts at the first row. The sheet
            // is hidden through its state; the dialog is not dismissed here.
            sportsList.scrollToPosition(0)
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onSportsLoaded(list: List<MenuItem>?) {
        if (adapter == null) {
            adapter = changeDorneRelAdapterFactory.createAdapter(activity)
            sportsList.adapter = adapter
        }
        // Whenever isOpen is false, the state is reset to half height, including when the dialog
        // is not showing.
        if (!isOpen()) {
            behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        // A null or empty list leaves the spinner in place and submits nothing, so any earlier
        // rows stay.
        if (!list.isNullOrEmpty()) {
            showSportsList()
            adapter?.submitList(list)
        }
    }

    private fun showProgress() {
        sportsList.visibility = View.GONE
        binding.buttonBar.root.measure(0, 0)
        val errorHeight = binding.buttonBar.root.measuredHeight
        binding.dividerView.measure(0, 0)
        val emptyHeight = binding.dividerView.measuredHeight
        // The progress area fills half of the display minus the panels above it
        val progressHeight = displayHeightProvider.height / 2 - errorHeight - emptyHeight
        // Heights come from measure(0, 0), which gives sizes before any layout pass; width -1 is
        // MATCH_PARENT. For example, a 1600 px display with a 120 px button bar and a 2 px divider
        // gives 800 - 120 - 2 = 678 px.
        progressContainer.layoutParams = LinearLayout.LayoutParams(-1, progressHeight)
        progressContainer.visibility = View.VISIBLE
        progressIndicator.show()
    }

    private fun createDialog() {
        val dialog = bottomSheetDialogFactory(activity)
        behavior = dialog.behavior
        dialog.setContentView(binding.root)

        // Every show, not just the first, reloads the sport list through onDorneRelShown.
        dialog.setOnShowListener {
            onDorneRelShown()
        }

        // Cancelling marks the menu closed in the activity's drawer state, resets the scroll and
        // clears the activity's current tab.
        dialog.setOnCancelListener {
            activity.drawerViewModel.setState(MenuState.Close)
            sportsList.scrollToPosition(0)
            activity.setCurrentTab(null)
        }
        this.dialog = dialog
    }

    private fun bindClickListeners(binding: ListContainerBinding) {
        // The start button only asks the drawer state to close. The end button opens the sport
        // sort screen, passing SORT under the ATTRIBUTE_SETTING_TYPE extra.
        binding.buttonBar.startButton.setOnClickListener(
            View.OnClickListener { v
                -> activity.drawerViewModel.setState(MenuState.Close) }
        )
        binding.buttonBar.endButton.setOnClickListener(
            View.OnClickListener { v->
                val sportSortIntent = Intent(activity, SportSortActivity::class.java)
                sportSortIntent.putExtra(
                    "ATTRIBUTE_SETTING_TYPE",
                    SettingsItemFactory.SettingType.SORT
                )
                activity.startActivity(sportSortIntent)
            }
        )
    }

    private fun onDorneRelShown() {
        // The listener is set before loading, so the result reaches onSportsLoaded.
        dorneRelDataProvider.setListener(this)
        dorneRelDataProvider.loadData()
    }

    private fun showSportsList() {
        progressIndicator.hide()
        progressContainer.visibility = View.GONE
        sportsList.visibility = View.VISIBLE
        behavior?.isHideable = true
    }
}
