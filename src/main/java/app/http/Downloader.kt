package app.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

interface Downloader {
    /**
     * requestBuilder is applied to the request before it is sent; the response arrives when the
     * download completes.
     */
    suspend fun download(url: String, requestBuilder: HttpRequestBuilder.() -> Unit): HttpResponse
}
