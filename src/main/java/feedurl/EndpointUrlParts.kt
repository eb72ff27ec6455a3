package feedurl

import app.config.NetworkConfig

/**
 * The feed URL parts as the app's network configuration names its endpoints: the platform's, the
 * project's and the shared one, read when a URL is built.
 */
class EndpointUrlParts(private val endpoints: NetworkConfig.Endpoints) : BillingClient {
    override val platformUrlPart: String
        get() = endpoints.platform

    override val projectUrlPart: String
        get() = endpoints.project

    override val sharedUrlPart: String
        get() = endpoints.shared
}
