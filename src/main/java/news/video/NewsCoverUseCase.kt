package news.video

import app.article.model.NewsArticleModel
import app.mapper.Mapper
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Builds the cover of an article detail: its video when it has one, else its image.
 */
typealias NewsCoverUseCase = Mapper<NewsArticleModel, UIComponentModel>
