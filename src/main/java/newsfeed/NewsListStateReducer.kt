package newsfeed

import app.article.model.ArticleHeaderModel
import app.article.model.NewsEntityModel
import viewstate.ViewStateFactory

interface NewsListStateReducer :
    ViewStateFactory<Pair<NewsEntityModel, List<ArticleHeaderModel>>, NewsListContract.State, NewsListViewState> {
    /**
     * Both overrides narrow the result by casting, so every implementation must return a
     * NewsListViewState or the default's null (no view state).
     */
    override fun error(state: NewsListContract.State) =
        super.error(state) as NewsListViewState?

    override fun loading(state: NewsListContract.State) =
        super.loading(state) as NewsListViewState?
}
