package app.model

/**
 * Two-way market: the home and away odds.
 */
interface NewsBanner : Subtype {
    interface Home : Option

    interface Away : Option

    val home: Home

    val away: Away
}
