package app.menu

import app.config.AppConfigHolder
import app.icon.Icon
import app.menu.model.MenuRow
import settings.Config

class MenuRowAC(
    resources: Config,
) : MenuRow() {
    /**
     * The title is resolved once at construction, so it won't follow later string changes.
     */
    override val title: String = resources.stringResources.getString(resources.stringResources.menuRowACTitleKey())
    /**
     * Read once from the shared holder when the row is created, like every other row.
     */
    override val icon: Icon = AppConfigHolder.instance.icons().menuRowACIcon()
}
