package app.model

/**
 * Both-teams-to-score market: the yes and no odds.
 */
interface NewsFeed : Subtype {
    interface Yes : Option

    interface No : Option

    val yes: Yes

    val no: No
}
