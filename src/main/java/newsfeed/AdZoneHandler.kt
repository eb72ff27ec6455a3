package newsfeed

import app.article.model.NewsEntityModel

/**
 * The article header ids a news entity lists, section after section in the entity's order.
 */
internal object AdZoneHandler {

    fun extractSections(newsEntityModel: NewsEntityModel): List<String> =
        newsEntityModel.sections.flatMap { it.articleHeaderIds }
}
