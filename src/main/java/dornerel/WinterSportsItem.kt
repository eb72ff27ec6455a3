/*
 * Menu row whose mutable type starts as WINTER_SPORTS, titled with the localized winter sports
 * name and showing the shared winter sports icon from the app config holder.
 */
package dornerel

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

class WinterSportsItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.WINTER_SPORTS

    override val title: String = resources.stringResources.getString(resources.stringResources.winterSportsName)
    override val icon: Icon2 = AppConfigHolder.getInstance().winterSportsIcon
}
