/*
 * Turns a list of news articles into UI component models for a mentions section. The section is a
 * divider, then a header titled from the configured string resource, then one mentions block
 * holding a content item per article.
 */
package app.news4

import app.article.model.NewsArticleModel
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsContentComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class NewsMentionsMapper : ComponentMapper<List<NewsArticleModel.Entity>, List<UIComponentModel>>, KoinComponent {

    private val config: Config by inject()

    override fun toComponentModels(dataModel: List<NewsArticleModel.Entity>): List<UIComponentModel> {
        // No articles means no section at all, not even the divider and header.
        if (dataModel.isEmpty()) {
            return emptyList()
        }
        return buildList {
            add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            val title = config.stringResources.getString(config.stringResources.mentionsTitleKey())
            add(HeadersListNewsDefaultComponentModel(title))
            add(
                NewsMentionsComponentModel(
                    dataModel.map { articleEntity ->
                        NewsMentionsContentComponentModel(articleEntity.name, articleEntity.entityId, articleEntity.entityTypeId)
                    },
                ),
            )
        }
    }
}
