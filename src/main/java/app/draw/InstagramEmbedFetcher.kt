package app.draw

import app.http.RequestExecutor
import app.http.ServiceType
import store.StringFetcher
import java.net.URLEncoder

/**
 * Requests Instagram oEmbed markup from the Graph API for a SocialEmbedKey.
 */
class InstagramEmbedFetcher(
    private val requestExecutor: RequestExecutor,
    private val serviceType: ServiceType,
    private val accessToken: String,
    private val appSecret: String,
) : StringFetcher<Any, Any> {
    /**
     * Key must be a SocialEmbedKey or this throws. The url is form-encoded as one parameter, and the
     * token is sent as app id and secret joined by a pipe.
     */
    override suspend fun fetch(invoke: Any) =
        requestExecutor.executeRequest(
            serviceType = serviceType,
            path = "https://graph.facebook.com/v15.0/instagram_oembed?url=${URLEncoder.encode((invoke as SocialEmbedKey).url, "UTF-8")}&access_token=$accessToken|$appSecret",
            headers = emptyMap(),
            body = null,
        )
}
