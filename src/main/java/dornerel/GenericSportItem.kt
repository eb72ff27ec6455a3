/*
 * Menu row titled with the localized generic sport name, with its icon taken once from the shared
 * app config holder at construction.
 */
package dornerel

import app.menu.model.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

class GenericSportItem(
    resources: Config
) : MenuRow() {
    override val title: String = resources.stringResources.getString(resources.stringResources.genericSportName)
    override val icon: Icon2 = AppConfigHolder.getInstance().genericSportIcon
}
