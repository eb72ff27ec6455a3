package app.feed3

import app.request.TaskHandle

/**
 * Builds the download requests of one feed load; the first request is the main one and any
 * further ones are joined to it.
 */
fun interface FeedRequestFactory {
    fun create(): List<TaskHandle>
}
