/*
 * Fixes the generic view-state factory to trending articles, refresh state and trending view
 * state.
 */
package news.trending2

import app.article.model.TrendingArticlesModel
import app.refresh3.RefreshStateManager
import viewstate.ViewStateFactory

interface TrendingViewStateFactory :
    ViewStateFactory<TrendingArticlesModel, RefreshStateManager.State, TrendingViewState>
