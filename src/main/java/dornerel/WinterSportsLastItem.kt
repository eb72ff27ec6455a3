/*
 * Menu row whose mutable type starts as WINTER_SPORTS; it shows the winter sports last title with
 * the same winter sports icon as the other winter sports rows.
 */
package dornerel

import app.menu.model.MenuCategory
import app.menu.model.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

class WinterSportsLastItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.WINTER_SPORTS

    override val title: String = resources.stringResources.getString(resources.stringResources.winterSportsLastName)
    override val icon: Icon2 = AppConfigHolder.getInstance().winterSportsIcon
}
