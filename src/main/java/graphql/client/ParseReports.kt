package graphql.client

import app.errors2.FeedException

/*
 * Messages that DefaultResponseParser hands to the error reporter. Each is built only when the
 * reporter has someone to tell, so a parse that nobody observes formats nothing.
 */

data class FeedExceptionReport(val exception: FeedException) : () -> String {
    override fun invoke(): String = "Feed error: ${exception.message}"
}

data class ExceptionReport(val exception: Exception) : () -> String {
    override fun invoke(): String = "Parse error ${exception::class.java.simpleName}: ${exception.message}"
}

/**
 * [data] is the formatted GraphQL error text, which starts with a space.
 */
data class ParseWarning(val data: String) : () -> String {
    override fun invoke(): String = "Parsed with errors:$data"
}

data class ParsedResult(val data: Any) : () -> String {
    override fun invoke(): String = "Parsed ${data::class.java.simpleName}"
}
