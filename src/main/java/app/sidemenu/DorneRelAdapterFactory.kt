/*
 * Builds the side menu adapter for one activity and gives the sport row binder a listener that
 * switches the app to the tapped sport. Theme colors and the delimiter height are read from the
 * activity once here, so every header and delimiter this adapter binds shares them.
 */
package app.sidemenu

import android.app.Activity
import android.view.LayoutInflater
import app.help.BottomNavigationViewModel
import app.maintabs.MainTab
import app.navigation.NavigationRouter
import app.navigation6.NavigationPage
import app.resources.impl.ResourceMapper
import app.resources3.ColorIds
import app.resources3.DimenIds
import colors.ThemeResolver
import calendar.CalendarViewModel
import eu.ralravik.RalraVik_cz.EventListActivity

internal class DorneRelAdapterFactory(
    private val calendarFragmentViewModel: CalendarViewModel,
    private val bottomNavigationViewModel: BottomNavigationViewModel,
    private val navigationDispatcher: NavigationRouter
) {

    fun createAdapter(activity: Activity): DorneRelAdapter {
        // On a tap, the calendar restores its selection for the sport, the bottom navigation moves
        // to the matches tab with that sport id, the main screen shows that sport's league list,
        // and the drawer closes. The activity must be an EventListActivity, or the cast throws.
        val selectSportDpAdapter = object : SportSelectListener {
            override fun onSportSelected(sportId: Int) {
                calendarFragmentViewModel.restoreSelection(sportId, 0)
                bottomNavigationViewModel.sendEvent(app.bottomnav.BottomNavigationViewModel.ViewEvent.SetMainTab(MainTab.MATCHES))
                bottomNavigationViewModel.sendEvent(app.bottomnav.BottomNavigationViewModel.ViewEvent.SetSportId(sportId))
                navigationDispatcher.changeSport(NavigationPage.MainScreenLeagueList(sportId, 0))
                (activity as EventListActivity).closeDrawer()
            }
        }

        val inflater = LayoutInflater.from(activity)
        val resourceMapper = ResourceMapper.getInstance()
        val sportRowFiller = SportRowBinder(resourceMapper, selectSportDpAdapter)
        val backgroundColor = ThemeResolver.resolveColor(activity, ColorIds.menuHeaderBackground)
        val textColor = ThemeResolver.resolveColor(activity, ColorIds.menuHeaderText)
        val headerFiller = MenuHeaderFiller(backgroundColor, textColor)
        val delimiterHeight = activity.resources.getDimensionPixelSize(DimenIds.menuDelimiterHeight)
        val delimiterFiller = MenuDelimiterFiller(delimiterHeight)
        return DorneRelAdapter(activity, inflater, sportRowFiller, headerFiller, delimiterFiller)
    }
}
