package newsfeed

import app.article.model.ArticleHeaderModel
import app.article.model.NewsEntityModel
import viewstate.ViewStateFactory

interface NewsListStateReducer :
    ViewStateFactory<Pair<NewsEntityModel, List<ArticleHeaderModel>>, NewsListContract.State> {
    /**
     * Both overrides narrow the result by casting, so every implementation must return a
     * NewsListViewState.
     */
    override fun reduce(state: NewsListContract.State) =
        super.reduce(state) as NewsListViewState

    override fun reduceAsync(state: NewsListContract.State) =
        super.reduceAsync(state) as NewsListViewState
}
