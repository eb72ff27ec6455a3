/*
 * Builds a sport configuration from the Koin menu row named by the sport's menu category, passing
 * hasIsl when the row is resolved.
 */
package app.streaming.providers

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import sportconfig.SportConfiguration
import sportconfig.SportConfigurationProvider

internal class StreamingConfigProvider : SportConfigurationProvider, KoinComponent {
    override fun createConfig(sportId: Int, hasIsl: Boolean): SportConfiguration {
        return getKoin().get<MenuRow>(named(MenuCategory.toInt(sportId))) { parametersOf(hasIsl) }
            .run {
                // The row's icon resource becomes showForEmptySport, and its navigation action
                // becomes adRow.
                SportConfiguration(
                    showForEmptySport = iconResId,
                    adRow = navigationAction
                )
            }
    }
}
