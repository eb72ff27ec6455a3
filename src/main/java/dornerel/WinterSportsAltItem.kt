package dornerel

import menu.MenuCategory
import menu.MenuRow
import settings.Config
import resources.Icon2
import app.config.AppConfigHolder

/**
 * Shares the winter-sports category and icon with WinterSportsItem; only the title string resource
 * differs.
 */
class WinterSportsAltItem(
    resources: Config
) : MenuRow() {
    var type: MenuCategory = MenuCategory.WINTER_SPORTS

    private val title: String = resources.stringResources.getString(resources.stringResources.winterSportsAltName)
    private val icon: Icon2 = AppConfigHolder.getInstance().winterSportsIcon

    override fun getIcon(): Icon2 {
        return icon
    }

    override fun getTitle(): String {
        return title
    }
}
