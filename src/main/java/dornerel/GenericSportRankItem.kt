/*
 * Menu row titled with the localized generic sport rank name, with its icon taken once from the
 * shared app config holder at construction.
 */
package dornerel

import app.menu.model.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

class GenericSportRankItem(
    resources: Config
) : MenuRow() {
    override val title: String =
        resources.stringResources.getString(resources.stringResources.genericSportRankName)
    override val icon: Icon2 = AppConfigHolder.getInstance().genericSportRankIcon
}
