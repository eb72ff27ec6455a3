/*
 * Menu row with leading, center and main icons; it shares the leading icon with MenuRowAD and
 * MenuRowQ and the main icon with MenuRowAD.
 */
package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowL(
    resources: Config,
) : MenuRow() {
    override val leadingIcon: Icon = AppConfigHolder.instance.icons().menuRowLQAndADLeadingIcon()
    /**
     * Declared without override, so only a MenuRowL reference can reach it; a plain MenuRow
     * cannot.
     */
    val centerIcon: Icon = AppConfigHolder.instance.icons().menuRowLCenterIcon()
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowLAndADIcon()
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowLTitleKey())
}
