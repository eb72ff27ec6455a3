package odds

/**
 * Where a bookmaker link was opened from; value() is the tag sent as the link's "from" parameter.
 */
enum class BookmakerOrigin(private val tag: String) {
    ANDROID_ODDS_COMPARISON("android_odds_comparison"),
    ANDROID_DETAIL_LOGO("android_detail_logo"),
    ANDROID_PREMATCH_CTA("android_prematch_cta"),
    ANDROID_LIVE_BETTING_STRIP("android_live_betting_strip"),
    ANDROID_DETAIL("android_detail"),
    ANDROID_BETSLIP("android_betslip"),
    ANDROID_BETSLIP_INVALID("android_betslip_invalid"),
    ANDROID_LIVE_ODDS_BETSLIP("android_live_odds_betslip");

    fun value(): String = tag
}
