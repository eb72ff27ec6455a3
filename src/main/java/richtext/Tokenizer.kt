package richtext

import app.filters.ArticlePart

/**
 * Splits BB-tagged text into parts, each with its clean text and the tags over it.
 */
interface Tokenizer {
    fun tokenize(input: String): List<ArticlePart>
}
