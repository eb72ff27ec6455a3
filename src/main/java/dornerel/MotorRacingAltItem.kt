package dornerel

import menu.MenuCategory
import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Shares the motor-racing category and icon with MotorRacingItem; only the title resource differs,
 * resolved once.
 */
class MotorRacingAltItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.MOTORACING

    private val title: String = resources.stringResources.getString(resources.stringResources.motorRacingAltName)
    private val icon: Icon2 = AppConfigHolder.getInstance().motorRacingIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
