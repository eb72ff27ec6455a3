/*
 * Decodes an Instagram embed JSON string into an EmbedModel, and returns EmptyEmbedModel for both
 * general and HTTP failures.
 */
package parsers

import app.article.model.EmbedModel
import app.article.model.EmptyEmbedModel
import eu.ralravik.multiplatform.repository.model.news.InstagramEmbedModel
import feed.FeedParser
import kotlinx.serialization.json.Json

class InstagramEmbedParser : FeedParser<EmbedModel, EmbedModel> {
    /**
     * Unknown keys are ignored, so extra fields in the payload don't make decoding throw.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun parse(input: String): EmbedModel {
        return json.decodeFromString<InstagramEmbedModel>(input)
    }

    override fun onError(e: Exception): EmbedModel {
        return EmptyEmbedModel
    }

    override fun onHttpError(statusCode: Int): EmbedModel {
        return EmptyEmbedModel
    }
}
