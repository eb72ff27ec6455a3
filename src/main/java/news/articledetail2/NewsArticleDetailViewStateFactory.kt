/*
 * Narrows the generic ViewStateFactory to this screen: the input is an (article, related) pair
 * plus the refresh state, and the output is a nullable detail view state.
 */
package news.articledetail2

import app.article.model.NewsArticleModel
import app.article.model.NewsRelatedArticleModels
import app.refresh3.RefreshStateManager.State as RefreshState
import viewstate.ViewStateFactory

interface NewsArticleDetailViewStateFactory :
    ViewStateFactory<Pair<NewsArticleModel, NewsRelatedArticleModels>, RefreshState, NewsArticleDetailViewState?>
