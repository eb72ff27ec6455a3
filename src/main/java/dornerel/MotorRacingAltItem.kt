/*
 * Menu row whose mutable type starts as MOTORACING; it shows the motor racing alt title but the
 * same motor racing icon as MotorRacingItem, so only the title differs.
 */
package dornerel

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

class MotorRacingAltItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.MOTORACING

    override val title: String = resources.stringResources.getString(resources.stringResources.motorRacingAltName)
    override val icon: Icon2 = AppConfigHolder.getInstance().motorRacingIcon
}
