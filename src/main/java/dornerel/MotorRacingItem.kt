/*
 * Menu row whose mutable type starts as MOTORACING, titled with the localized motor racing name
 * and showing the motor racing icon from the shared app config holder.
 */
package dornerel

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

class MotorRacingItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.MOTORACING

    override val title: String = resources.stringResources.getString(resources.stringResources.motorRacingName)
    override val icon: Icon2 = AppConfigHolder.getInstance().motorRacingIcon
}
