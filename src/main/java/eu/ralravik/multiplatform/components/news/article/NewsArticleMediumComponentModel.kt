/*
 * Holds the data for a medium news article card: a title, an image, optional metadata, an optional
 * commercial badge and the article configuration.
 */
package eu.ralravik.multiplatform.components.news.article

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import newsarticle.ArticleConfiguration

data class NewsArticleMediumComponentModel(
    val title: String,
    val image: ImageSource,
    val metadata: NewsMetadataComponentModel?,
    val commercialBadge: BadgesNewsMetaComponentModel? = null,
    override val configuration: ArticleConfiguration
) : UIComponentModel
