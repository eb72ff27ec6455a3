/*
 * Maps the article headers for a match list into a single trending component. An empty input
 * yields only the empty placeholder model. Otherwise it yields a Data model holding a section
 * header with the configured title and one trending article for each header, in input order, each
 * carrying its commercial badge. Neither case sets an action bar title, and the dependencies
 * arrive through the constructor.
 */
package newsfeed

import app.article.model.ArticleHeaderModel
import app.badges2.CommercialBadgeUseCase
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsTrendingComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleTrendingComponentModel
import org.koin.core.component.KoinComponent
import settings.Config

class TrendingNewsMapper(
    private val resources: Config,
    private val commercialBadgeUseCase: CommercialBadgeUseCase
) : KoinComponent, NewsListForMatchListUseCase {
    override fun map(dataModel: List<ArticleHeaderModel>): NewsListViewState =
        if (dataModel.isEmpty()) NewsListViewState(
            null, listOf(NewsTrendingComponentModel.EmptyModel)
        ) else
            NewsListViewState(
                null, listOf(
                    NewsTrendingComponentModel.Data(
                        HeadersListNewsDefaultComponentModel(title = getListItemTitle()),
                        dataModel.map {
                            // Passes id, title, image and badge positionally; unlike the list
                            // mappers, no metadata or navigation configuration is attached.
                            NewsArticleTrendingComponentModel(
                                it.id,
                                it.title,
                                it.image,
                                commercialBadgeUseCase.badge(it.isCommercial)
                            )
                        }.toList(),
                    )
                )
            )

    private fun getListItemTitle(): String =
        resources.stringResources.getString(resources.stringResources.headerKey())
}
