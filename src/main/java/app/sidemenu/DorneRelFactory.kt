/*
 * Chooses which side menu handle an activity gets. A disabled menu gets a handle that does
 * nothing. Otherwise the activity gets a bottom sheet fed by a sport list loader, and each call
 * builds a new mapper, loader, binding and sheet.
 */
package app.sidemenu

import app.help.BottomNavigationViewModel
import app.navigation.NavigationRouter
import calendar.CalendarViewModel
import display.DisplayHeight
import eu.ralravik.RalraVik_cz.EventListActivity
import app.ui.binding.ListContainerBinding
import translation.StringResolver

internal class DorneRelFactory(
    private val translate: StringResolver,
    private val displayHeightProvider: DisplayHeight
) {
    fun createDorneRel(
        activity: EventListActivity,
        disabled: Boolean,
        calendarFragmentViewModel: CalendarViewModel,
        bottomNavigationViewModel: BottomNavigationViewModel,
        navigationDispatcher: NavigationRouter
    ): ResourceHandle = when {
        disabled -> createNoOpDorneRel()
        else -> createDorneRelView(activity, calendarFragmentViewModel, bottomNavigationViewModel, navigationDispatcher)
    }

    private fun createNoOpDorneRel(): NoOpDorneRel = NoOpDorneRel()

    private fun createDorneRelView(
        activity: EventListActivity,
        calendarFragmentViewModel: CalendarViewModel,
        bottomNavigationViewModel: BottomNavigationViewModel,
        navigationDispatcher: NavigationRouter
    ): ResourceHandle {
        val sportItemsMapper = DorneRelItemsMapper(translate)
        val dorneRelDataProvider = SportListLoader(activity, sportItemsMapper)
        // The binding is inflated with no parent; the sheet later makes its root the dialog's
        // content.
        val binding = ListContainerBinding.inflateWithParent(activity.layoutInflater, null, false)

        return DorneRelSheet(
            activity, dorneRelDataProvider, binding, displayHeightProvider,
            calendarFragmentViewModel, bottomNavigationViewModel, navigationDispatcher
        )
    }

    /**
     * Always reports closed and ignores connect and close, so callers can use it like the real
     * sheet without checking the flag.
     */
    private class NoOpDorneRel : ResourceHandle {
        override fun isOpen(): Boolean = false
        override fun connect() = Unit
        override fun close() = Unit
    }
}
