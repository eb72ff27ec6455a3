package dornerel

import menu.MenuCategory
import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Menu row tagged as motor racing; title and icon are fixed when the row is built, not on each
 * getter call.
 */
class MotorRacingItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.MOTORACING

    private val title: String = resources.stringResources.getString(resources.stringResources.motorRacingName)
    private val icon: Icon2 = AppConfigHolder.getInstance().motorRacingIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
