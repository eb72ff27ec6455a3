/*
 * Menu row that implements KoinComponent and has three icons, all read from
 * AppConfigHolder.instance: a leading icon shared with MenuRowL and MenuRowAD, plus its own center
 * and main icons.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import org.koin.core.component.KoinComponent
import settings.Config

class MenuRowQ(
    resources: Config,
) : MenuRow(), KoinComponent {
    override val leadingIcon: Icon = AppConfigHolder.instance.icons().menuRowLQAndADLeadingIcon()
    /**
     * Declared without override, so it can be read only through a MenuRowQ reference.
     */
    val centerIcon: Icon = AppConfigHolder.instance.icons().menuRowQCenterIcon()
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowQIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowQTitleKey())
}
