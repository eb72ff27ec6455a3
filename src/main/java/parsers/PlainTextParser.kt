/*
 * Wraps the raw input string unchanged in a TwitterEmbedModel without parsing it, and both error
 * callbacks yield EmptyEmbedModel.
 */
package parsers

import app.article.model.EmbedModel
import app.article.model.EmptyEmbedModel
import app.article.model.TwitterEmbedModel
import feed.FeedParser

class PlainTextParser : FeedParser<EmbedModel, EmbedModel> {
    override fun parse(input: String): EmbedModel {
        return TwitterEmbedModel(input)
    }

    override fun onError(e: Exception): EmbedModel {
        return EmptyEmbedModel
    }

    override fun onHttpError(statusCode: Int): EmbedModel {
        return EmptyEmbedModel
    }
}
