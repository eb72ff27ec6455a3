/*
 * Turns GraphQL JSON into Apollo typed data along two paths: subscription payloads arrive as a
 * bare data object and are wrapped into a full response first, while query responses are read
 * straight from the HTTP body. Both paths follow the same order. A cancellation passes through
 * untouched. A FeedException is reported and rethrown, and any other exception is reported and
 * turned into a FeedException. GraphQL errors raise only a warning. Missing data ends in a
 * FeedException whose message carries the text from formatErrors.
 */
package graphql.client

import app.errors2.FeedException
import app.http.HttpResponse
import reporting.ErrorReporter
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.api.toApolloResponse
import java.util.concurrent.CancellationException
import okio.Buffer

object DefaultResponseParser : GraphQLUtils {

    override fun parseJson(json: String, query: Subscription<*>): Subscription.Data {
        val reader = Buffer().writeUtf8(json.wrapAsData()).jsonReader()
        val result = try {
            reader.toApolloResponse(query)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so coroutine cancellation is
            // never reported as a parse error or wrapped into a FeedException.
            throw e
        } catch (e: FeedException) {
            ErrorReporter.error(
                "parseResponseToDTOModel",
                FeedExceptionReport(exception = e),
            )
            throw e
        } catch (e: Exception) {
            ErrorReporter.error(
                "parseResponseToDTOModel",
                ExceptionReport(exception = e),
            )
            // Callers only ever see FeedException from parsing. A null message becomes "Unknown
            // error", and the original exception is not attached as a cause.
            throw FeedException(e.message ?: "Unknown error")
        }
        val errors = formatErrors(result)
        // Errors and data can both be present, so errors alone do not fail the call and partial
        // data is still returned.
        if (errors.isNotEmpty()) {
            ErrorReporter.warning("parseResponseToDTOModel", ParseWarning(data = errors))
        }
        // With errors "a" and "b" and no data, the message is "DTO parsing error. GraphQl errors:
        // a, b".
        val current =
            result.data
                ?: throw FeedException(
                    "DTO parsing error.$errors",
                )
        ErrorReporter.info("parseResponseToDTOModel", ParsedResult(data = current))
        return current as Subscription.Data
    }

    // Wraps a bare data object into a complete GraphQL response document
    fun String.wrapAsData(): String {
        // The receiver is inserted verbatim, without escaping or validation: {"id":1} becomes
        // {"data": {"id":1}, "errors": [], "extensions": []}.
        return """{"data": $this, "errors": [], "extensions": []}"""
    }

    override fun <D : Query.Data> parseResponse(
        response: HttpResponse,
        query: Query<D>,
    ): D {
        val result = try {
            // Reads the body source directly, so the body is consumed by this call.
            query.parseResponse(response.body.source.jsonReader())
        } catch (e: CancellationException) {
            throw e
        } catch (e: FeedException) {
            ErrorReporter.error(
                "parseResponseToDTOModel",
                FeedExceptionReport(exception = e),
            )
            throw e
        } catch (e: Exception) {
            ErrorReporter.error(
                "parseResponseToDTOModel",
                ExceptionReport(exception = e),
            )
            throw FeedException(e.message ?: "Unknown error")
        }
        val errors = formatErrors(result)
        if (errors.isNotEmpty()) {
            ErrorReporter.warning("parseResponseToDTOModel", ParseWarning(data = errors))
        }
        val current =
            result.data
                ?: throw FeedException(
                    "DTO parsing error.$errors",
                )
        ErrorReporter.info("parseResponseToDTOModel", ParsedResult(data = current))
        return current
    }

    /**
     * Returns an empty string when there are no errors. The leading space lets the result be
     * appended directly to "DTO parsing error.".
     */
    fun formatErrors(response: ApolloResponse<*>): String {
        return if (response.hasErrors()) {
            " GraphQl errors: " + response.errors?.joinToString(", ") { it.message }
        } else {
            ""
        }
    }
}
