package dornerel

import menu.MenuCategory
import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Same category and icon as the other winter-sports rows; only the title resource differs,
 * resolved once at construction.
 */
class WinterSportsThirdItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.WINTER_SPORTS

    private val title: String = resources.stringResources.getString(resources.stringResources.winterSportsThirdName)
    private val icon: Icon2 = AppConfigHolder.getInstance().winterSportsIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
