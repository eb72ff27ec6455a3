/*
 * Menu row that also implements KoinComponent; its leading and main icons are read from
 * AppConfigHolder.instance, and its title is looked up in Config's string resources.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import org.koin.core.component.KoinComponent
import settings.Config

class MenuRowJ(
    resources: Config,
) : MenuRow(), KoinComponent {
    override val leadingIcon: Icon = AppConfigHolder.instance.icons().menuRowJLeadingIcon()
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowJIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowJTitleKey())
}
