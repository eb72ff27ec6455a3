package app.events2

/**
 * Where the responsible-gambling notice goes on the event detail: above match streaming with
 * the odds (ODDS, ODDS_2), below it in the footer (FOOTER), or nowhere (NONE).
 */
enum class AffIdResult {
    NONE,
    ODDS,
    ODDS_2,
    FOOTER;

    companion object {
        /**
         * The placement of this name, in any case; an empty or unknown name places no notice.
         */
        @JvmStatic
        fun parse(name: String?): AffIdResult =
            entries.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) } ?: NONE
    }
}
