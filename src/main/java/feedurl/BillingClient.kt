package feedurl

/**
 * The URL parts that FeedUrlBuilder puts in place of its templates' part placeholders: the
 * platform's, the project's, and the one shared by all projects (results and updates feeds).
 */
interface BillingClient {
    val platformUrlPart: String
    val projectUrlPart: String
    val sharedUrlPart: String
}
