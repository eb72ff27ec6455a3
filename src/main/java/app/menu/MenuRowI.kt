/*
 * Menu row in the MOTORACING category that uses the same motoracing icon as MenuRowAB, with its
 * own title taken from Config's string resources.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import settings.Config

class MenuRowI(
    resources: Config,
) : MenuRow() {
    /**
     * Not an override, so it can be read only through a MenuRowI reference.
     */
    val category: MenuCategory = MenuCategory.MOTORACING
    override val icon: Icon = AppConfigHolder.instance.icons().motoracingIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowITitleKey())
}
