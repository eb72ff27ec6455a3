/*
 * Pairs the list of main tabs with the myFsCounter integer as one immutable value.
 */
package app.bottomnav

import app.maintabs.MainTab

data class BottomNavigationModel(val mainTabs: List<MainTab>, val myFsCounter: Int)
