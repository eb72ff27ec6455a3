package matchreport

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.filters.ArticlePart
import news.articledetail.ArticleTextBuilder

/**
 * Builds an annotated string for an article part via [ArticleTextBuilder.buildAnnotatedString],
 * using the builder's default.
 */
class ArticlePartAnnotatedStringFunction(
    private val context: ArticleTextBuilder
) : (ArticlePart, Color) -> AnnotatedString {
    /**
     * Passes the part and color to the builder unchanged and returns its result.
     */
    override fun invoke(part: ArticlePart, color: Color): AnnotatedString {
        return context.buildAnnotatedString(part, color)
    }
}
