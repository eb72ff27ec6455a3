/*
 * Turns a body stream into an iterator of feed objects: characters are read through
 * ReaderCharIterator, the base parser tokenizes them, and the object factory maps the element
 * sequence to results.
 */
package feed2

import app.errors2.FeedException
import app.http.BodyStream
import errors.DataError
import app.token.FeedElement
import app.token.FeedParser as FeedParserBase
import kotlin.sequences.Sequence

class FeedParser(
    private val objectFactory: FeedObjects,
    innerErrorFormatter: InnerErrorFormatter? = null
) {
    companion object

    fun parse(from: BodyStream): Iterator<Any?> = try {
        FeedParserBase { processFeed(it) }.parse(from.readerCharIterator)
    } catch (e: DataError.ParseError) {
        // Rethrows the parse error's underlying cause when present, otherwise a generic
        // FeedException.
        throw e.cause ?: FeedException("Failed to parse feed")
    } finally {
        from.close()
    }

    val BodyStream.readerCharIterator: Iterator<Char>
        get() = ReaderCharIterator(this)

    private fun processFeed(feedElementsSequence: Sequence<FeedElement>): Iterator<Any?> =
        objectFactory.invoke(feedElementsSequence)
}
