/*
 * Menu row with separate leading and main icons read from AppConfigHolder.instance, and a title
 * resolved by key from Config's string resources.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowY(
    resources: Config,
) : MenuRow() {
    override val leadingIcon: Icon = AppConfigHolder.instance.icons().menuRowYLeadingIcon()
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowYIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowYTitleKey())
}
