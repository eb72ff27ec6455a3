/*
 * Menu row with separate leading and main icons from AppConfigHolder, and a title looked up in
 * Config's string resources at construction.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowD(
    resources: Config,
) : MenuRow() {
    override val leadingIcon: Icon = AppConfigHolder.instance.icons().menuRowDLeadingIcon()
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowDIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowDTitleKey())
}
