/*
 * Turns the menu row registered in Koin under a sport's menu category into a navigation action
 * with its title and icon.
 */
package app.streaming.providers

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import navigation.NavigationAction
import navigation.NavigationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

internal class StreamingActionProvider : NavigationProvider, KoinComponent {
    /**
     * Passes false as the row's parameter. The config provider passes hasIsl in this position
     * instead.
     */
    override fun createNavigation(sportId: Int): NavigationAction =
        getKoin().get<MenuRow>(named(MenuCategory.toInt(sportId))) { parametersOf(false) }
            .run { NavigationAction(title = title, imageResId = iconResId) }
}
