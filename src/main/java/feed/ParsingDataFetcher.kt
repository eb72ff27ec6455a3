/*
 * Turns a raw HTTP fetcher into one that returns parsed results. On an OK response, the body is
 * read as UTF-8 and passed to onSuccess. Other status codes go to onHttpError. Exceptions from
 * fetching, reading or parsing all go to onError.
 */
package feed

import app.http.HttpResponse
import app.http.isOk
import store.StringFetcher

class ParsingDataFetcher<PARAMS, RESULT>(
    private val dataFetcher: StringFetcher<PARAMS, HttpResponse>,
    private val stringFeedParser: StringFeedParser<String, RESULT>
) : StringFetcher<PARAMS, RESULT> {

    override suspend fun fetch(params: PARAMS): RESULT {
        val response: HttpResponse
        try {
            response = dataFetcher.fetch(params)
        } catch (exception: Exception) {
            return stringFeedParser.onError(exception)
        }

        try {
            if (response.isOk()) {
                val body = (response.body.source.readUtf8())

                return stringFeedParser.onSuccess(body)
            } else {
                return stringFeedParser.onHttpError(response.statusCode)
            }
        } catch (exception: Exception) {
            return stringFeedParser.onError(exception)
        }
    }
}
