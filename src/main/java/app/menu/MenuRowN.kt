/*
 * Menu row that uses the same menuRowNAndOIcon() icon as MenuRowO; only its title key from
 * Config's string resources differs.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowN(
    resources: Config,
) : MenuRow() {
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowNAndOIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowNTitleKey())
}
