package feedurl

import app.config.WebConfig

/**
 * The feed URL parts as the app's web config names its hosts: the platform's, the project's and
 * the shared one, read when a URL is built (the templates add the feed path).
 */
class EndpointUrlParts(private val web: WebConfig) : BillingClient {
    override val platformUrlPart: String
        get() = web.feedRootUrl.get()

    override val projectUrlPart: String
        get() = web.mirrorFeedRootUrl.get()

    override val sharedUrlPart: String
        get() = web.primaryFeedRootUrl.get()
}
