/*
 * Declares the web addresses the app reads and gives no implementation: some are exposed as
 * ObservableValue wrappers, the rest as plain String properties that are read directly.
 */
package app.config

/**
 * The web addresses the app uses: feeds, hosts, links and the data urls.
 */
interface WebConfig {
    /**
     * feedRootUrl, mirrorFeedRootUrl and primaryFeedRootUrl are three separate feed roots of the
     * same ObservableValue type, while feedUrl beside them is a plain String.
     */
    val feedRootUrl: ObservableValue<String>
    val mirrorFeedRootUrl: ObservableValue<String>
    val primaryFeedRootUrl: ObservableValue<String>
    val feedUrl: String
    val bannerUrl: ObservableValue<String>
    val mobileHost: ObservableValue<String>
    val supportHost: String
    val sharedHost: String
    val newsCdnUrl: ObservableValue<String>
    val renleRenUrl: ObservableValue<String>
    val liveScoreUrl: ObservableValue<String>
    val contactServiceUrl: ObservableValue<String>
    val pushSettingsUrl: String
    val feedEndpoint: String
    val primaryUrl: String
    val secondaryUrl: String
    val dataUrl: String
    val notificationsUrl: String
    val aiHost: String
    val staticUrl: String
    val imageDataUrl: String
    val termsLink: String
    val feedRootEndpoint: String
    val bookmakerImageUrl: String
    val gdprJournalismUrl: String
    val privacyPolicyLink: String
    val mirrorFeedEndpoint: String
    val homeUrl: String
    val pushTokenUrl: String
    val mediaLibEmbedLink: String
}
