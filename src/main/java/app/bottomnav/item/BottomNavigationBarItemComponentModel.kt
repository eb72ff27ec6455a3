/*
 * Immutable state that one bottom navigation item renders: its tab, icon drawable, label,
 * selection, sports menu long-press flag and optional badge.
 */
package app.bottomnav.item

import androidx.annotation.DrawableRes
import app.badge.BottomNavigationBarBadgeComponentModel as BadgeModel
import app.maintabs.MainTab

data class BottomNavigationBarItemComponentModel(
    val mainTab: MainTab,
    @DrawableRes val mainTabIcon: Int,
    val tabName: String,
    val selected: Boolean,
    val opensSportsMenu: Boolean,
    val badgeComponentModel: BadgeModel?
)
