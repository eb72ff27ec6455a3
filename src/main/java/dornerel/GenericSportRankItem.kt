package dornerel

import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Rank variant of the generic sport row; title and icon are captured once at construction.
 */
class GenericSportRankItem(
    resources: Config
) : MenuRow() {
    private val title: String =
        resources.stringResources.getString(resources.stringResources.genericSportRankName)
    private val icon: Icon2 = AppConfigHolder.getInstance().genericSportRankIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
