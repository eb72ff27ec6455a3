package articleactions

import actionbar.ActionBarBuilder
import actionbar.ActionBarConfig
import actionbar.ActionBarItem
import actionbar.ActionBarItemPosition
import actionbar.ActionBarPresenter
import android.content.Context
import app.analytics2.AnalyticsLogger
import app.config.AppConfigHolder
import app.navigation6.Navigator
import icons.ChevronIcon
import navigation.routes.NavRoute
import news.articledetail.ShareLauncher
import news.articledetail2.NewsArticleDetailViewState.ArticleDetailShareModel

/**
 * The news screen's action bar, set for the destination shown: the news home leaves it empty, an
 * entity shows the back button and the entity's title, an article the back button and, once the
 * article has loaded, the share button. Back runs onClose; share hands the loaded article to the
 * share launcher.
 */
class ArticleActions(
    private val context: Context,
    private val toolbarController: ActionBarPresenter,
    private val navigator: Navigator,
    private val analytics: AnalyticsLogger,
    private val onClose: () -> Unit,
    private val shareLauncher: ShareLauncher,
) {
    // The article the share button sends; set only while an article is shown.
    private var shareModel: ArticleDetailShareModel? = null

    // Stored once so that removeClickListener gets the instance addClickListener registered.
    private val onItemClick: (Int, ActionBarItem) -> Unit = { id, _ -> onItemClicked(id) }

    internal fun showRoute(route: NavRoute, config: ActionBarConfig?) {
        shareModel = null
        apply(buildBar(route, config))
    }

    /**
     * Called when the article's content is in: the bar gets the share button for it.
     */
    fun showShare(model: ArticleDetailShareModel) {
        shareModel = model
        apply(
            buildBar(NavRoute.ArticleRoute, null).addItem(
                SHARE_ID,
                ActionBarItem.Button(
                    position = ActionBarItemPosition.RIGHT,
                    visible = true,
                    icon = ChevronIcon.resolve(AppConfigHolder.instance.currentConfig().shareIcon),
                    id = SHARE_ID,
                ),
            ),
        )
    }

    private fun buildBar(route: NavRoute, config: ActionBarConfig?): ActionBarBuilder {
        val builder = ActionBarBuilder()
        when (route) {
            NavRoute.HomeRoute -> Unit
            NavRoute.EntityRoute -> {
                builder.addLeftButton()
                if (config is ActionBarConfig.Title) {
                    builder.addMainSection(config.title)
                }
            }
            NavRoute.ArticleRoute -> builder.addLeftButton()
        }
        return builder
    }

    private fun apply(builder: ActionBarBuilder) {
        toolbarController.removeClickListener(onItemClick)
        toolbarController.clearItems()
        toolbarController.applyBuilder(builder)
        toolbarController.addClickListener(onItemClick)
    }

    private fun onItemClicked(id: Int) {
        when (id) {
            BACK_ID -> onClose()
            SHARE_ID -> shareModel?.let { shareLauncher.shareArticle(it) }
        }
    }

    companion object {
        // The ids ActionBarBuilder gives its left button; the share button takes the right one's.
        private const val BACK_ID = 5
        private const val SHARE_ID = 4
    }
}
