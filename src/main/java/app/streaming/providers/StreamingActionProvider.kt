package app.streaming.providers

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import navigation.NavigationAction
import navigation.NavigationProvider
import org.koin.core.component.KoinComponent

/**
 * Builds navigation for a sport from the same Koin-resolved menu row.
 */
internal class StreamingActionProvider : NavigationProvider, KoinComponent {
    /**
     * Always passes false as the row parameter, so the row is the one without the hasIsl variant.
     */
    override fun createNavigation(sportId: Int): NavigationAction =
        getKoin().get<MenuRow>(lG.b_2.c(MenuCategory.toInt(sportId))) { kG.b_2.b(false) }
            .run { NavigationAction(title = title, imageResId = iconResId) }
}
