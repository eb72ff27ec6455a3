package resources;

/**
 * Navigation graphs the screens inflate. Fields are not final, like the other id holders.
 */
public abstract class NavGraphs {
    /** The main screen's bottom navigation graph (app.help.BottomNavigationPresenter). */
    public static int bottomNavigation = eu.ralravik.RalraVik_cz.R.xml.bottom_navigation;
}
