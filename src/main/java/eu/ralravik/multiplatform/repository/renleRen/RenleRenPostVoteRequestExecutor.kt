/*
 * Sends a vote request through the injected RequestExecutor and turns the HTTP reply into a sealed
 * Result. executePost encodes the optional request with the configured Json and executes it.
 * toResult then decodes the body with Base64Codec and branches on the status code. A 200 body
 * parses as a list of responses into Success. A 409 body parses through the DuplicateEntry
 * envelope into AlreadyVoted. Any other status, and any body that fails to parse, becomes Failure.
 */
package eu.ralravik.multiplatform.repository.renleRen

import codec.Base64Codec
import app.http.HttpMethod
import app.http.HttpResponse
import app.http.RequestExecutor
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import reporting.ErrorReporter
import java.util.concurrent.CancellationException

class RenleRenPostVoteRequestExecutor(
    private val requestExecutor: RequestExecutor,
    private val json: Json = Json(builderAction = ::configureJson),
) {
    // ─── Public API ──────────────────────────────────────────────────────────

    sealed interface Result {
        data class Success(val responses: List<RenleRenRepository.Result.PostRenleRenResponse>) : Result

        /**
         * Result of a `409` response. Carries the voting result parsed from
         * the duplicate-entry response body.
         */
        data class AlreadyVoted(val responses: List<RenleRenRepository.Result.PostRenleRenResponse>) : Result

        /**
         * Also returned when a 200 or 409 body cannot be parsed, so callers cannot tell a parse
         * error from an unexpected status.
         */
        object Failure : Result
    }

    internal suspend fun executePost(
        url: String,
        method: HttpMethod,
        headers: Map<String, String>,
        request: PostRenleRenVoteNetworkUseCaseImpl.PostRenleRenRequest?,
    ): Result {
        // A null request is passed on as a null body rather than encoded as the JSON literal null.
        val requestJson: String? = when (request) {
            null -> null
            else -> json.encodeToString(request)
        }

        return requestExecutor.executeUrl(
            url = url,
            method = method,
            headers = headers,
            body = requestJson,
        ).toResult()
    }

    private fun HttpResponse.toResult(): Result {
        // The body is read and decoded before the status is checked, so it is consumed for every
        // status, including ones that end in Failure.
        val body = Base64Codec.decode(this.body.source.readByteArray())
        return when (statusCode) {
            // runCatching also catches cancellation, so it is rethrown in the handler and not
            // turned into a Failure.
            200 -> body
                .runCatching { json.decodeFromString<List<RenleRenRepository.Result.PostRenleRenResponse>>(this) }
                .map { Result.Success(it) }
                .getOrElse { error ->
                    if (error is CancellationException) throw error
                    error.also { logParseError(body, it) }
                    Result.Failure
                }
            // Expects a body shaped like {"data":{"votingResult":[...]}}, and only the inner list
            // is kept.
            409 -> body
                .runCatching { json.decodeFromString<DuplicateEntry>(this).data.votingResult }
                .map { Result.AlreadyVoted(it) }
                .getOrElse { error ->
                    if (error is CancellationException) throw error
                    error.also { logParseError(body, it) }
                    Result.Failure
                }
            else -> Result.Failure
        }
    }

    private fun logParseError(body: String, errorException: Throwable) {
        ErrorReporter.logError("RenleRenPostVoteRequestExecutor") { "Error parsing $body. Error ${errorException.message}" }
    }

    @Serializable
    private data class DuplicateEntry(
        val data: Data,
    ) {
        @Serializable
        data class Data(
            val votingResult: List<RenleRenRepository.Result.PostRenleRenResponse>,
        )
    }

    companion object {
        /**
         * With encodeDefaults off, request properties left at their default values are omitted.
         * With ignoreUnknownKeys on, extra response fields do not break parsing.
         */
        private fun configureJson(builder: JsonBuilder) {
            builder.encodeDefaults = false
            builder.ignoreUnknownKeys = true
        }
    }
}
