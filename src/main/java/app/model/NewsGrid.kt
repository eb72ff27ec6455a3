package app.model

/**
 * Double-chance market: home or draw, away or draw, and no draw.
 */
interface NewsGrid : Subtype {
    interface HomeOrDraw : Option

    interface AwayOrDraw : Option

    interface NoDraw : Option

    val homeOrDraw: HomeOrDraw

    val awayOrDraw: AwayOrDraw

    val noDraw: NoDraw
}
