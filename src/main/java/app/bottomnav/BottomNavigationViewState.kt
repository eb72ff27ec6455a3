package app.bottomnav

import app.bottomnav.item.BottomNavigationBarItemComponentModel

/**
 * What the bottom navigation bar shows: one item per main tab, in tab order.
 */
data class BottomNavigationViewState(val items: List<BottomNavigationBarItemComponentModel>)
