package app.streaming.providers

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import org.koin.core.component.KoinComponent
import sportconfig.SportConfiguration
import sportconfig.SportConfigurationProvider

/**
 * Builds a sport configuration from the menu row that Koin resolves for the sport's menu category.
 */
internal class StreamingConfigProvider : SportConfigurationProvider, KoinComponent {
    override fun createConfig(sportId: Int, hasIsl: Boolean): SportConfiguration {
        // Passes hasIsl through as the row's parameter, and the row's icon and navigation action
        // fill the configuration's two fields.
        return getKoin().get<MenuRow>(lG.b_2.c(MenuCategory.toInt(sportId))) { kG.b_2.b(hasIsl) }
            .run {
                SportConfiguration(
                    showForEmptySport = iconResId,
                    adRow = navigationAction
                )
            }
    }
}
