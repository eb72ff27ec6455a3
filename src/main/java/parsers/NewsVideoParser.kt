/*
 * Decodes a news video JSON string into NewsVideoModel, and turns failures into NewsVideoError
 * values that carry a code and a message.
 */
package parsers

import app.article.model.ErrorModel
import eu.ralravik.multiplatform.repository.model.news.NewsVideoError
import eu.ralravik.multiplatform.repository.model.news.NewsVideoModel
import feed.FeedParser
import kotlinx.serialization.json.Json

class NewsVideoParser : FeedParser<NewsVideoModel, ErrorModel> {
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun parse(input: String): NewsVideoModel {
        return json.decodeFromString<NewsVideoModel>(input)
    }

    /**
     * Non-HTTP failures use code 0 and the exception's message, which may be null.
     */
    override fun onError(e: Exception): ErrorModel {
        return NewsVideoError(0, e.message)
    }

    override fun onHttpError(statusCode: Int): ErrorModel {
        return NewsVideoError(statusCode, "Http error")
    }
}
