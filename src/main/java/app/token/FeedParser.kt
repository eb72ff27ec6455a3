package app.token

import errors.DataError

/**
 * Generic parser for providing tokens to specific parsers
 */
class FeedParser<T>(private val dataParser: (Sequence<FeedElement>) -> T) {
    
    companion object
    
    /**
     * Parses tokens using the specified parser function
     */
    fun parse(from: Iterator<Char>): T {
        return try {
            // Parsing runs inside the try, so errors raised while the lazy sequence is consumed
            // are wrapped too.
            dataParser(from.asTokenSequence().toTokens())
        } catch (e: DataError) {
            // Rethrow DataError exceptions
            throw e
        } catch (e: Exception) {
            // Wrap other exceptions in DataError.ParseError
            throw DataError.ParseError("Failed to parse feed", e)
        }
    }
}
