package app.news4

import app.article.model.NewsArticleModel
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Builds the mentions block of an article detail (divider, title, one entry per mentioned entity)
 * from the article's entities; [NewsMentionsMapper] is the one implementation.
 */
typealias NewsMentionsUseCase = ComponentMapper<List<NewsArticleModel.Entity>, List<UIComponentModel>>
