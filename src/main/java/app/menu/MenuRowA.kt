/*
 * Menu row that, when constructed, looks up its title through the given Config's string resources
 * and takes its icon from AppConfigHolder.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowA(
    resources: Config,
) : MenuRow() {
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowATitleKey())
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowAIcon()
}
