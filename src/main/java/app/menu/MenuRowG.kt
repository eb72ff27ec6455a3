/*
 * Menu row whose leading and main icons both come from menuRowGIcon(), fetched in two separate
 * calls, and whose title comes from Config's string resources.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowG(
    resources: Config,
) : MenuRow() {
    override val leadingIcon: Icon = AppConfigHolder.instance.icons().menuRowGIcon()
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowGIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowGTitleKey())
}
