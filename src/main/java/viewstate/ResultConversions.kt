package viewstate

import data.load.LoadResult

/**
 * The result's loading/no-data/failure state under another data type, as [copy] makes it; a Data
 * result becomes NoNewData with its origin.
 */
fun <T> LoadResult<*>.copyResponse(): LoadResult<T> = copy(this)

/**
 * The same conversion for callers that name it through an object.
 */
object ResultConversions {
    fun <T> copyResponse(result: LoadResult<*>): LoadResult<T> = copy(result)
}
