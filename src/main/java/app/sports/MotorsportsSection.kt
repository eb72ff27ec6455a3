/*
 * Motorsports menu row whose title comes from the Config string resources and whose icon comes
 * from AppConfigHolder's global config; it groups the auto and moto racing categories.
 */
package app.sports

import app.config.AppConfigHolder
import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import settings.Config
import tabs4.Icon

class MotorsportsSection(resources: Config) : MenuRow() {
    override val title: String =
        resources.stringResources.getString(resources.stringResources.getMotorsportsTitleId())
    override val icon: Icon = AppConfigHolder.config.motorsportsIcon()
    override val supportedSports: List<MenuCategory> =
        listOf(MenuCategory.AUTORACING, MenuCategory.MOTORACING)
}
