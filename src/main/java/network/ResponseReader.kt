package network

import app.fetch.HttpResponse
import errors.DataError
import repository2.FetcherResult

/**
 * Reads a fetched response into the repository's fetch result. A feed that can't be read (a
 * [DataError], such as a parse failure) becomes an error result; other exceptions propagate.
 */
suspend fun withResponse(response: HttpResponse, read: suspend (HttpResponse) -> Any): FetcherResult =
    try {
        FetcherResult.Data(read(response))
    } catch (e: DataError) {
        FetcherResult.Error.Exception(e)
    }
