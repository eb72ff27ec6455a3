/*
 * Builds FeedFetchers over JsonExecutor, then fetches news article a1 through the article header
 * fetcher and reads its image at width 300. JsonExecutor answers every executeRequest with status
 * 200, no headers and the given JSON as the body. Only body is read: bodyStream and executeUrl
 * throw if touched, so a passing run shows the fetcher uses neither.
 */
package app.draw

import app.feed5.NewsDetailFetcher
import app.http.BodyStream
import app.http.HttpMethod
import app.http.HttpResponse
import app.http.RequestExecutor
import app.http.ResponseBody
import app.http.ServiceType
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.BufferedSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The news fetchers that FeedFetchers builds by default keep the image variants named in the
 * configuration's mediaLibraryImageVariants.
 */
@RunWith(RobolectricTestRunner::class)
class FeedFetchersTest {

    private class JsonExecutor(private val json: String) : RequestExecutor {
        /**
         * The service type, query, headers and request body are ignored. Every query gets the same
         * reply.
         */
        override suspend fun executeRequest(serviceType: ServiceType, query: String?, headers: Map<String, String?>, body: String?): HttpResponse =
            object : HttpResponse {
                override val headers: Map<String, String> = emptyMap()
                override val bodyStream: BodyStream get() = error("not used")
                override val body: ResponseBody = object : ResponseBody() {
                    // Each call returns a fresh Buffer holding the whole JSON, so every read
                    // starts at the beginning.
                    override fun getSource(): BufferedSource = Buffer().writeUtf8(json)
                }
                override val statusCode: Int = 200
            }

        override suspend fun executeUrl(url: String, method: HttpMethod, headers: Map<String, String?>, body: String?): HttpResponse =
            error("not used")
    }

    @Test
    fun articleHeaderKeepsTheConfiguredImageVariant() {
        // The article's single image entry carries variantType 300. editedAt is null, so the parse
        // has to accept a missing edit time.
        val executor = JsonExecutor(
            """{"data":{"findNewsArticleById":{"id":"a1","title":"Derby ends level","published":1700000000,"editedAt":null,""" +
                """"articleType":{"id":1,"name":"standard"},"images":[{"url":"a1_300.webp","variantType":300}]}}}"""
        )
        // The last argument is the list of image variant names to keep. Here it holds only
        // NEWS_WEBP_300.
        val fetchers = FeedFetchers(executor, 1, "", "", listOf("NEWS_WEBP_300"))
        // The factory's result is cast to NewsDetailFetcher to reach fetch. The cast fails the
        // test if the factory returns another type.
        val header = runBlocking { (fetchers.newsArticleHeaderFetcherFactory() as NewsDetailFetcher).fetch(NewsItemQuery("a1")) }
        // The cast to ImageSource.Network fails the test if the header's image is of any other
        // kind. The URL must come back under width 300.
        assertEquals("a1_300.webp", (header.image as ImageSource.Network).image.getImageByWidth(300))
    }
}
