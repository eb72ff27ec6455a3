package actionbar

import navigation.routes.NavRoute
import news.articledetail2.NewsArticleDetailViewState.ArticleDetailShareModel

/**
 * The news screen's hold on the host's action bar: each destination shown dispatches its route
 * (with a title for an entity), and a loaded article hands over what its share button sends.
 * An abstract class, not an interface, because the route type is internal to the app.
 */
abstract class NewsActionBarActions {
    internal abstract fun dispatch(route: NavRoute, config: ActionBarConfig?)

    abstract fun onArticleLoaded(shareModel: ArticleDetailShareModel)
}
