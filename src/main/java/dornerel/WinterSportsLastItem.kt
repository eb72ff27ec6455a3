package dornerel

import menu.MenuCategory
import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Another winter-sports row with the shared icon; only the title resource differs, resolved once
 * at construction.
 */
class WinterSportsLastItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.WINTER_SPORTS

    private val title: String = resources.stringResources.getString(resources.stringResources.winterSportsLastName)
    private val icon: Icon2 = AppConfigHolder.getInstance().winterSportsIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
