package dornerel

import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Menu row with no category field; title and icon are read once when the row is built.
 */
class GenericSportItem(
    resources: Config
) : MenuRow() {
    private val title: String = resources.stringResources.getString(resources.stringResources.genericSportName)
    private val icon: Icon2 = AppConfigHolder.getInstance().genericSportIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
