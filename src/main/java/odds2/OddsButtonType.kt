package odds2

/**
 * Which odds element was pressed: a bookmaker logo, a bet button (pre-match, post-match, live) or
 * an odds cell, each in its live form where there is one.
 */
enum class OddsButtonType {
    LOGO,
    LIVE_LOGO,
    PREMATCH_BUTTON,
    POSTMATCH_BUTTON,
    LIVE_BUTTON,
    ODDS_CELL,
    LIVE_ODDS_CELL
}
