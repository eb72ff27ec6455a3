/*
 * Turns the trending articles model into view state. A non-empty list gives a Data model with a
 * header and one component per article, and an empty list gives EmptyModel. The refresh state
 * passed in does not affect the result.
 */
package news.trending2

import app.article.model.TrendingArticlesModel
import app.badges2.CommercialBadgeUseCase
import app.refresh3.RefreshStateManager
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.koin.core.component.KoinComponent
import settings.Config

class DefaultTrendingViewStateFactory(
    private val resources: Config,
    private val commercialBadgeUseCase: CommercialBadgeUseCase
) : TrendingViewStateFactory, KoinComponent {

    override fun data(model: TrendingArticlesModel, state: RefreshStateManager.State): TrendingViewState {
        return TrendingViewState(
            when {
                // Items keep the article order, so three articles give three components in the
                // same sequence.
                model.articles.isNotEmpty() -> NewsTrendingComponentModel.Data(
                    headerModel = HeadersListNewsDefaultComponentModel(
                        title = resources.stringResources.getString(resources.stringResources.headerKey())
                    ),
                    items = model.articles.map {
                        NewsArticleTrendingComponentModel(
                            articleId = it.id,
                            title = it.title,
                            image = ImageSource.Network(image = it.image),
                            commercialBadge = commercialBadgeUseCase.badge(it.isCommercial)
                        )
                    },

                    )
                else -> NewsTrendingComponentModel.EmptyModel
            }
        )
    }
}
