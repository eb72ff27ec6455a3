/*
 * Winter sports menu row: the title is resolved through the given Config's string resources, and
 * the row groups four skiing and biathlon categories.
 */
package app.sports

import app.config.AppConfigHolder
import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import settings.Config
import tabs4.Icon

class WinterSportsSection(resources: Config) : MenuRow() {
    override val title: String =
        resources.stringResources.getString(resources.stringResources.getWinterSportsTitleId())
    /**
     * The icon is read from the global config once, when the row is constructed.
     */
    override val icon: Icon = AppConfigHolder.config.winterSportsIcon()
    override val supportedSports: List<MenuCategory> =
        listOf(
            MenuCategory.ALPINE_SKIING,
            MenuCategory.SKI_JUMPING,
            MenuCategory.CROSS_COUNTRY,
            MenuCategory.BIATHLON
        )
}
