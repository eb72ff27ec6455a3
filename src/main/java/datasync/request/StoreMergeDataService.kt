/*
 * Sends a user's data diff as a POST to the server's store-merged-data endpoint and turns the
 * outcome into a RequestResult. executeSync builds the request body from the DataDiffData plus the
 * namespace, platform and client version fixed at construction. retry forwards to executeSync so a
 * retry policy can run the same call again. Exceptions thrown while executing are reported under
 * the "DataSync" tag and mapped to ConnectionTimeout or ClientError. Any response that comes back,
 * even one with a null body, becomes a Result.
 */
package datasync.request

import app.error3.MessageException
import app.http.HttpMethod
import app.http.JsonHttpClient
import app.http.RetryPolicyProvider
import app.terms.DataDiffData
import app.terms.RequestResult
import app.terms.ResponseResult
import app.terms.TermsErrorExtractor
import eu.ralravik.multiplatform.user.account.common.network.UserRequestPayload
import eu.ralravik.multiplatform.user.account.common.network.UserResponse
import eu.ralravik.multiplatform.user.common.ResponseStatus
import eu.ralravik.multiplatform.user.dataSync.uploadData.network.StoreMergeDataRequest
import reporting.ErrorReporter
import user.status.toResponseStatus
import kotlin.coroutines.cancellation.CancellationException

internal class StoreMergeDataService(
    private val jsonRequestExecutor: JsonHttpClient,
    private val baseUrl: String,
    private val lsidNamespace: String,
    private val platform: String,
    private val clientVersion: Int
) : RetryPolicyProvider<Any, Any> {

    /**
     * The request is cast to DataDiffData, so retry must only be given the same kind of request
     * that executeSync takes; any other type throws ClassCastException.
     */
    override suspend fun retry(request: Any): Any {
        return executeSync(request as DataDiffData)
    }

    suspend fun executeSync(request: DataDiffData): RequestResult {
        val result = try {
            jsonRequestExecutor.execute<StoreMergeDataRequest, UserResponse>(
                url = "$baseUrl/v3/storemergeddata",
                method = HttpMethod.POST,
                body = StoreMergeDataRequest(
                    key = request.key,
                    dataDiff = request.diff,
                    loggedIn = UserRequestPayload(
                        id = request.id,
                        hash = request.hash
                    ),
                    namespace = lsidNamespace,
                    platform = platform,
                    project = clientVersion
                )
            )
        } catch (exception: MessageException) {
            // A MessageException is reported with the timeout wording and returned as
            // ConnectionTimeout instead of being thrown.
            ErrorReporter.report("DataSync") { timeoutFailureMessage(request, exception) }
            return RequestResult.ConnectionTimeout
        } catch (exception: CancellationException) {
            // This clause must stay above catch (Exception), because CancellationException is
            // itself an Exception and coroutine cancellation would otherwise be reported and
            // turned into ClientError.
            throw exception
        } catch (exception: Exception) {
            ErrorReporter.report("DataSync") { failureMessage(request, exception) }
            return RequestResult.ClientError
        }

        // A null body gives NETWORK_ERROR but still returns a Result with the HTTP status code, so
        // a 500 response with a null body becomes Result(NETWORK_ERROR, 500).
        val responseCode = result.body?.toResponseStatus() ?: ResponseStatus.NETWORK_ERROR
        // tou and pp come from the first error code and first error text in the body's errors
        // list, which is passed as null when the body is null.
        return RequestResult.Result(
            responseResult = ResponseResult(
                responseStatus = responseCode,
                statusCode = result.statusCode,
                tou = TermsErrorExtractor.getFirstErrorCode(result.body?.errors),
                pp = TermsErrorExtractor.getFirstErrorText(result.body?.errors)
            )
        )
    }

    private companion object {
        fun timeoutFailureMessage(request: DataDiffData, exception: MessageException): String {
            return "Sync request failed with server timeout, user id: ${request.id}, data: ${request.diff} exc: ${exception.message}"
        }

        fun failureMessage(request: DataDiffData, exception: Exception): String {
            return "Sync request failed, user id: ${request.id}, data: ${request.diff} exc: ${exception.message}"
        }
    }
}
