/*
 * Holds a trending article entry: an id, a title, an image and an optional commercial badge.
 * Unlike the large and medium models, it declares no configuration property here.
 */
package eu.ralravik.multiplatform.components.news.article

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class NewsArticleTrendingComponentModel(
    val articleId: String,
    val title: String,
    val image: ImageSource,
    val commercialBadge: BadgesNewsMetaComponentModel?
) : EmptyConfigUIComponentModel
