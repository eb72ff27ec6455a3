package dornerel

import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Flag variant of the generic sport row; title and icon are captured once at construction.
 */
class GenericSportFlagItem(
    resources: Config
) : MenuRow() {
    private val title: String =
        resources.stringResources.getString(resources.stringResources.genericSportFlagName)
    private val icon: Icon2 = AppConfigHolder.getInstance().genericSportFlagIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
