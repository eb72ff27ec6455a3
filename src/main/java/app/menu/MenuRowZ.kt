/*
 * Menu row whose icon comes from AppConfigHolder.instance and whose title comes from Config's
 * string resources, both set at construction.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowZ(
    resources: Config,
) : MenuRow() {
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowZIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowZTitleKey())
}
