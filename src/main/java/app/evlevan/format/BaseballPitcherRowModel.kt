/*
 * Input for the pitcher row: the two pitchers, and whether the game is finished, which decides if
 * win/loss labels appear.
 */
package app.evlevan.format

data class BaseballPitcherRowModel(val baseballPitcherHome: BaseballPitcher,
                                   val baseballPitcherAway: BaseballPitcher,
                                   val isFinished: Boolean) {
    /**
     * The wins and losses strings are joined as "wins-losses" without parsing.
     */
    data class BaseballPitcher(val pitcher: String,
                               val threeCharName: String?,
                               val isWinner: Boolean,
                               val wins: String,
                               val losses: String)
}
