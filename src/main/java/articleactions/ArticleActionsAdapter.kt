package articleactions

import actionbar.ActionBarConfig
import actionbar.NewsActionBarActions
import navigation.routes.NavRoute
import news.articledetail2.NewsArticleDetailViewState.ArticleDetailShareModel

/**
 * Lets the news navigation graph drive the article action bar through NewsActionBarActions.
 */
class ArticleActionsAdapter(
    private val controller: ArticleActions,
) : NewsActionBarActions() {
    override fun dispatch(route: NavRoute, config: ActionBarConfig?) {
        controller.showRoute(route, config)
    }

    override fun onArticleLoaded(shareModel: ArticleDetailShareModel) {
        controller.showShare(shareModel)
    }
}
