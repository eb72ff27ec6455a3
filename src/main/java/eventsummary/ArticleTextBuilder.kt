/*
 * Wraps the same-named article detail builder as a function type, turning an article part and a
 * link color into styled annotated text.
 */
package eventsummary

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import news.articledetail.ArticleTextBuilder as ArticleTextFactory
import app.filters.ArticlePart

class ArticleTextBuilder(private val articleTextFactory: ArticleTextFactory) : (ArticlePart, Color) -> AnnotatedString {
    override operator fun invoke(article: ArticlePart, linkColor: Color): AnnotatedString =
        articleTextFactory.buildAnnotatedString(article, linkColor)
}
