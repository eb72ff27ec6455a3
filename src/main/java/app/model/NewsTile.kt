package app.model

/**
 * Three-way market: the home, draw and away odds.
 */
interface NewsTile : Subtype {
    interface Home : Option

    interface Draw : Option

    interface Away : Option

    val home: Home

    val draw: Draw

    val away: Away
}
