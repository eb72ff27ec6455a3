package feed.signed

/**
 * Checks a downloaded body against the signature the server sent with it.
 */
internal interface DownloadStore<T> {
    fun validate(expectedSign: String, buffer: T): Boolean
}
