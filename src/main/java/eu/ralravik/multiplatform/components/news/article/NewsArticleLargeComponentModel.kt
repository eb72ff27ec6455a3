/*
 * Holds the data for a large news article card: a title, an image source, optional metadata and an
 * optional badge, plus the article configuration that UIComponentModel requires it to override.
 */
package eu.ralravik.multiplatform.components.news.article

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import newsarticle.ArticleConfiguration

data class NewsArticleLargeComponentModel(
    val title: String,
    val image: ImageSource,
    val metadata: NewsMetadataComponentModel?,
    override val configuration: ArticleConfiguration,
    val badge: BadgesNewsMetaComponentModel?
) : UIComponentModel
