/*
 * Models a fetch outcome as data with an optional origin, no data, or one of three error forms: a
 * custom value, a throwable or a message.
 */
package repository2

sealed class FetcherResult {
    data class Data(val value: Any, val origin: String? = null) : FetcherResult()
   data object NoData : FetcherResult()
    sealed class Error : FetcherResult() {
        data class Custom(val error: Any) : Error()
        data class Exception(val error: Throwable) : Error()
        data class Message(val message: String) :Error()
    }
}
